package util

import android.app.Activity
import android.content.Context

/** Whether a context can still show images: an activity that is finishing or destroyed can't. */
object ContextUtils {
    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) return !context.isFinishing && !context.isDestroyed
        // Any other context, such as the application, counts as alive.
        return true
    }
}
