package display

import android.app.Activity
import android.view.WindowManager

/** Keeps the screen on while [on], through the window's keep-screen-on flag. */
fun Activity.setScreenOn(on: Boolean) {
    // Affects only this activity's window. Adding or clearing an already-matching flag changes
    // nothing.
    if (on) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
