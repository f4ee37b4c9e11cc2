package app.devicecheck

import android.os.Debug

/** The splash's device check: a device with a debugger attached to the app may not run it. */
object DeviceCheck {
    /**
     * True only while a debugger is attached at the moment of the call.
     */
    fun isBlocked(): Boolean = Debug.isDebuggerConnected()

    fun isSupported(): Boolean = !isBlocked()
}
