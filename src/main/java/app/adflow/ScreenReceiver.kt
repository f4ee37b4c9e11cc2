package app.adflow

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Follows the screen going on and off for the ad flow; registered once the ad-event SDK is ready. */
object ScreenReceiver : BroadcastReceiver() {
    /**
     * Starts true and stays true until the first broadcast after registering.
     */
    var isScreenOn = true
        private set

    fun register(application: Application) {
        // Screen on and off broadcasts reach only receivers registered at run time.
        application.registerReceiver(this, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        })
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any action other than screen-off counts as on.
        isScreenOn = intent.action != Intent.ACTION_SCREEN_OFF
    }
}
