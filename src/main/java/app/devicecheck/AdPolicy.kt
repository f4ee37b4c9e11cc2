package app.devicecheck

import android.os.Build

/** The device check's verdict on this device (null until the check has run). */
object AdPolicy {

    /**
     * Null means the check has not run. Any non-null value counts as a verdict.
     */
    var state: String? = null

    fun currentState(): String? = state

    /** A device the check has given a verdict on is restricted (no splash ad, no extra pages); unchecked is not. */
    fun isRestricted(): Boolean = state != null

    fun isActive(): Boolean = !isRestricted()

    fun isAllowed(): Boolean = isActive()

    /** The splash's "ads may show" test: the device is not restricted. */
    fun isRisky(): Boolean = isActive()

    fun isVerified(): Boolean = isRestricted()

    /**
     * True when any one build field matches; state is not read.
     */
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.PRODUCT.contains("sdk")

    /** Whether the check has given a verdict (sent to the share page). */
    fun getCheckSupport(): Boolean = state != null
}
