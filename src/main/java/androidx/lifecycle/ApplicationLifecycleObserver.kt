package androidx.lifecycle

/**
 * The app process's foreground/background state (observes ProcessLifecycleOwner): whether the app is in the
 * background now, and whether this is still the cold launch (the app has not been in the background yet).
 */
class ApplicationLifecycleObserver private constructor() : DefaultLifecycleObserver {

    var canChangeIcon = true

    override fun onStart(owner: LifecycleOwner) {
        // Registered with ProcessLifecycleOwner, these track the whole app, not one activity.
        isInBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        isInBackground = true
        // Never reset, so once the app has been backgrounded isColdLaunch stays false.
        wasInBackground = true
    }

    companion object {
        @JvmField
        val SINGLETON = ApplicationLifecycleObserver()

        /**
         * Held in the companion, so one state is shared by every caller.
         */
        var isInBackground = false
            private set

        private var wasInBackground = false

        fun isColdLaunch(): Boolean = !wasInBackground
    }
}
