package startup

import ad.cluster.ActivityGetter
import android.app.Activity
import app.config.ActivityCallbacks

/** Gives the ad cluster the activity on screen, as the app's activity tracker knows it. */
class AdLoader : ActivityGetter {
    /**
     * Read anew on each access, so it follows whatever activity the tracker holds.
     */
    override val currentActivity: Activity?
        get() = ActivityCallbacks.getInstance().currentActivity
}
