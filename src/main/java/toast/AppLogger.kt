/*
 * Keeps one context and one placement for all toasts. If init has not run, each toast falls back
 * to AppContextHolder's context. A setPosition call changes every toast shown after it.
 */
package toast

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import app.file.AppContextHolder
import toaststyle.ToastConfig

/** Shows the app's toasts (text or string resource) where [setPosition] puts them. */
object AppLogger {

    private var context: Context? = null
    private var gravity = Gravity.BOTTOM
    private var xOffset = 0
    private var yOffset = 0

    fun init(application: Application) {
        context = application
    }

    fun setConfig(config: ToastConfig) {
    }

    fun setPosition(gravity: Int, xOffset: Int, yOffset: Int, horizontalMargin: Float, verticalMargin: Float) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    fun showToastRes(textRes: Int) {
        val ctx = context ?: AppContextHolder.getContext()
        showToastText(ctx.getString(textRes))
    }

    fun showToastText(text: CharSequence?) {
        val ctx = context ?: AppContextHolder.getContext()
        // The gravity and offsets from setPosition are applied to each toast just before show.
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).apply {
            setGravity(gravity, xOffset, yOffset)
            show()
        }
    }
}
