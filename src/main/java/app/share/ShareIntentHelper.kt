package app.share

import android.content.Context
import android.content.Intent
import neo.android.ctscroge.tjb.R

/** Shares the app through the system's share sheet (settings tab, exit page). */
object ShareIntentHelper {
    fun share(context: Context) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name))
        // NEW_TASK lets a non-activity context open the chooser. A null title gives the system
        // default.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
