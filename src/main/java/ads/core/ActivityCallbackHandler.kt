package ads.core

import android.app.Activity

open class ActivityCallbackHandler {
    open fun onActivityCreated(p0: Activity) {}

    open fun onActivityDestroyed(p0: Activity) {}

    open fun onActivityPaused(p0: Activity) {}

    open fun onActivityResumed(p0: Activity) {}


    open fun onActivityStarted(p0: Activity) {}

    open fun onActivityStopped(p0: Activity) {}
}
