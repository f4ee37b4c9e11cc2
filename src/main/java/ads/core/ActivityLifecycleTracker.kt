package ads.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker(private val callback: ActivityCallbackHandler ?=null) : Application.ActivityLifecycleCallbacks {
    private var startTimeMillis: Long = 0
    private val startedActivities = HashSet<Activity>()
    private var currentActivity: Activity? = null
    private var foregroundMillis: Long = 0L

    fun getCurrentActivity(): Activity? {
        return currentActivity
    }
    //切换到后台时记录前台运行的总的毫秒数
    fun getForegroundMillis(): Long {
        return foregroundMillis
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        callback?.onActivityCreated(p0)
    }

    override fun onActivityDestroyed(p0: Activity) {
        if (currentActivity === p0) {
            currentActivity = null
        }
        callback?.onActivityDestroyed(p0)
    }

    override fun onActivityPaused(p0: Activity) {
        callback?.onActivityPaused(p0)
    }

    override fun onActivityResumed(p0: Activity) {
        callback?.onActivityResumed(p0)
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

    }

    override fun onActivityStarted(p0: Activity) {
        if (startedActivities.isEmpty()) {
            startTimeMillis = System.currentTimeMillis()
        }
        startedActivities.add(p0)
        currentActivity = p0
        callback?.onActivityStarted(p0)
    }

    override fun onActivityStopped(p0: Activity) {
        if (startedActivities.remove(p0) && startedActivities.isEmpty()) {
            foregroundMillis += System.currentTimeMillis() - startTimeMillis
        }
        callback?.onActivityStopped(p0)
    }

}
