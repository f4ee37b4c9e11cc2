package statusbar

import android.app.Activity
import android.graphics.Color
import app.window.WindowUtils

/** A see-through status bar over the page, with dark or light icons. */
fun setImmersiveStatusBar(activity: Activity, lightMode: Boolean) = WindowUtils.setStatusBarColor(activity, Color.TRANSPARENT, lightMode)
