package app.animation

import android.util.Log
import app.file.ToastUtils
import config.StringDecoder

/** The app's debug log; the (key, salt, target) forms show the hidden message as a toast, as [ErrorReporter]. */
object Logger {
    private const val TAG = "App"

    fun log(message: String) {
        // Only the plain-message forms write to Logcat, under tag App.
        Log.d(TAG, message)
    }

    fun d(message: String) = log(message)

    /**
     * These overloads write nothing to Logcat; each shows a toast through ErrorReporter.
     */
    fun log(key: String, salt: String, target: Any?) = ErrorReporter.log(key, salt, target)
    fun d(key: String, salt: String, target: Any?) = ErrorReporter.log(key, salt, target)
    fun logError(key: String, salt: String, target: Any?) = ErrorReporter.log(key, salt, target)
    fun logAndToast(key: String, salt: String, target: Any?) = ErrorReporter.log(key, salt, target)
    fun report(key: String, salt: String, target: Any?) = ErrorReporter.log(key, salt, target)
}

/** Tells the user of a failure: the hidden message (key, salt) as a toast; the third argument names where it goes. */
object ErrorReporter {
    fun log(key: String, salt: String, target: Any?) {
        // Every alias below ends here: a toast of the decoded text, decoded on each call.
        ToastUtils.showMessage(StringDecoder.decode(key, salt))
    }

    fun logError(key: String, salt: String, target: Any?) = log(key, salt, target)
    fun report(key: String, salt: String, target: Any?) = log(key, salt, target)
    fun show(key: String, salt: String, target: Any?) = log(key, salt, target)
    fun showToast(key: String, salt: String, target: Any?) = log(key, salt, target)
    fun track(key: String, salt: String, target: Any?) = log(key, salt, target)
}
