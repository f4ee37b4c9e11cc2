package app.log

import android.os.Bundle
import android.util.Log

/** The splash's debug log and event log, written to logcat (under a tag when one is given). */
object Tracker {

    class Tagged(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }
    }

    /**
     * Calls made without a tag log under "Tracker".
     */
    private const val TAG = "Tracker"

    fun tag(tag: String) = Tagged(tag)

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun logEvent(name: String, params: Bundle) {
        // Each extra is written as key=value, joined by ", ".
        Log.i(TAG, name + " " + params.keySet().joinToString { it + "=" + params.get(it) })
    }
}
