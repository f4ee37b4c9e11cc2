package app.shortcut

import android.app.Activity
import app.analytics.EventReporter

/** Launcher shortcuts: a screen opened from one records the use; the splash hands on the shortcut it was given. */
object Navigator {

    interface ShortcutHandler {
        fun onShortcutParsed(value: String?)
    }

    fun recordShortcutUse(activity: Activity, shortcut: String) {
        // The event name is the screen's simple class name with the shortcut appended directly.
        EventReporter.reportEvent(activity.javaClass.simpleName + shortcut)
    }
}
