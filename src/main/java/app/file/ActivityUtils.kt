package app.file

import android.app.Activity

/**
 * A null activity counts as finishing, so callers skip UI work.
 */
object ActivityUtils {
    /** Whether [activity] is gone or on its way out. */
    fun isActivityFinishing(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
