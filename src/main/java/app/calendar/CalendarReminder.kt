/*
 * Checks and requests both calendar permissions. It stores the reminder's on/off flag only while
 * both are granted.
 */
package app.calendar

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import PrefStore.KeyValueStore
import config.StringDecoder

/**
 * The sign-in reminder in the system calendar: its permissions and whether it is on.
 */
object CalendarReminder {

    private val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * A null context counts as not granted. all() needs both permissions, so holding read alone
     * gives false.
     */
    fun hasCalendarPermissions(context: Context?): Boolean = context != null && permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestCalendarPermissions(activity: Activity?) {
        activity ?: return
        // Request code 0 is what the activity's permission result callback receives.
        ActivityCompat.requestPermissions(activity, permissions, 0)
    }

    fun setReminderEnabled(context: Context?, enabled: Boolean) {
        // Without both permissions nothing is written, so the stored flag keeps its earlier value.
        if (hasCalendarPermissions(context)) {
            KeyValueStore.putBoolean(StringDecoder.decode("", ""), enabled)
        }
    }
}
