package app.service

class NamePayload(
    val dataString: String?,
) {
}
