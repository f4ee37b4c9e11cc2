package analytics

import android.util.Log

/** Where the app's analytics events go: written to the log under [category]. */
object AdEventTracker {
    fun track(
        action: String,
        category: String,
        takeTime: Long,
        customParams: Map<String, Any>?,
        needReportPrevious: Boolean
    ) {
        // String templates print a null customParams as the word null.
        Log.i("AdEventTracker", "$category $action $takeTime $customParams")
    }
}
