package app.log

import android.util.Log

/** Writes an error with its cause to the log. */
object Logs {
    /**
     * t may be null; then only the message is logged.
     */
    fun error(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }
}
