/*
 * Stateless helpers that set an activity's window flags, status bar colour and light-icon flag, or
 * read sizes from resources. The extra methods forward to setFullScreen or setStatusBarColor with
 * fixed arguments.
 */
package app.window

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/** Status bar, full screen and screen size helpers (also reached as ScreenUtils and StatusBarUtils). */
object WindowUtils {

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status_bar_height dimension by name; when no id is found the
        // result is 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun usableHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Immersive here only toggles the full-screen flag, with no system UI flags.
     */
    fun setImmersive(activity: Activity, immersive: Boolean) = setFullScreen(activity, immersive)

    fun setLightStatusBar(activity: Activity, lightMode: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (lightMode) {
            // Only the light-status-bar bit is set or cleared; the other system UI flags stay as
            // they were.
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun setStatusBarColor(activity: Activity, color: Int, lightMode: Boolean) {
        // Without this flag the window does not draw the status bar background, so the colour
        // would not show.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
        setLightStatusBar(activity, lightMode)
    }

    fun setStatusBar(activity: Activity, color: Int, lightMode: Boolean) = setStatusBarColor(activity, color, lightMode)
    fun customStatusBarColor(activity: Activity, color: Int) = setStatusBarColor(activity, color, true)
    fun applyWindowSetting(activity: Activity, color: Int) = setStatusBarColor(activity, color, true)

    /**
     * Keeps the colour's RGB and replaces its alpha, for example 0xFF2196F3 with alpha 128 becomes
     * 0x802196F3; alpha takes 0 to 255.
     */
    fun setStatusBar(activity: Activity, color: Int, alpha: Int, lightMode: Boolean) =
        setStatusBarColor(activity, Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)), lightMode)
}
