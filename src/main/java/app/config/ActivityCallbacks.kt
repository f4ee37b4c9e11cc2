/*
 * Once Tracker is registered on the Application, it forwards create, resume, pause and back-press
 * events to activities that implement ActivityCallbacks. It keeps the latest created or resumed
 * activity and a count of started ones. Back handling is opt-in, added through registerBack and
 * taken off through releaseBack.
 */
package app.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * An activity that implements this gets its lifecycle as handlers from the tracker
 * ([getInstance], registered on the Application), which also knows the current activity.
 */
interface ActivityCallbacks {

    fun onCreateHandler(savedInstanceState: Bundle?) {}
    fun onResumeHandler() {}
    fun onPauseHandler() {}
    fun onBackPressHandler() {}

    companion object {
        /**
         * The JVM getter is renamed to instanceValue because its default name would clash with
         * getInstance() below.
         */
        @get:JvmName("instanceValue")
        val instance: Tracker get() = Tracker
        fun getInstance(): Tracker = Tracker
    }

    object Tracker : Application.ActivityLifecycleCallbacks {

        var currentActivity: Activity? = null
            private set
        /**
         * Rises on start and falls on stop: with two activities started and one then stopped, the
         * count is 1. Zero means none is started.
         */
        var visibleCount = 0
            private set
        private val backCallbacks = HashMap<Activity, OnBackPressedCallback>()

        fun registerBack(activity: ComponentActivity) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as? ActivityCallbacks)?.onBackPressHandler()
                }
            }
            // put returns any callback already stored for this activity, and that one is taken off
            // the dispatcher, so calling registerBack twice does not stack two handlers.
            backCallbacks.put(activity, callback)?.remove()
            // Bound to the activity's lifecycle, so the dispatcher drops this callback when the
            // activity is destroyed.
            activity.onBackPressedDispatcher.addCallback(activity, callback)
        }

        fun releaseBack(activity: ComponentActivity) {
            backCallbacks.remove(activity)?.remove()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivity = activity
            (activity as? ActivityCallbacks)?.onCreateHandler(savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            visibleCount++
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
            (activity as? ActivityCallbacks)?.onResumeHandler()
        }

        override fun onActivityPaused(activity: Activity) {
            (activity as? ActivityCallbacks)?.onPauseHandler()
        }

        override fun onActivityStopped(activity: Activity) {
            visibleCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Only the map entry is removed here, because the dispatcher has already dropped a
            // lifecycle-bound callback on destroy.
            backCallbacks.remove(activity)
            if (currentActivity === activity) currentActivity = null
        }
    }
}
