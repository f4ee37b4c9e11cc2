package app.service

class PowerState(
    val isOn: Boolean,
) {
}
