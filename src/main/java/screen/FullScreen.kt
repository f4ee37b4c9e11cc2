package screen

import android.app.Activity
import app.window.WindowUtils

/** Puts the activity's window in (or out of) full screen. */
fun Activity.applyFullScreen(fullScreen: Boolean) = WindowUtils.setFullScreen(this, fullScreen)
