package app.devicecheck

/** The device check's verdict on this device (null until the check has run). */
object AdPolicy {

    var state: String? = null

    fun currentState(): String? = state
}
