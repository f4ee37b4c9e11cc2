/*
 * Draws a pill-shaped fill whose color follows the mode set by setMode. Mode 2 gives a darker
 * orange, 3 gives gray, and 1 or any other value gives the lighter orange. start and stop only
 * flip the running flag that isRunning reports, then redraw.
 */
package ads.banner

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/** SpinnerButton's background. Modes: 1 = normal, 2 = touched, 3 = disabled. */
class SpinnerDrawable : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mode = 1
    private var running = false

    fun setMode(mode: Int) {
        this.mode = mode
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        paint.color = when (mode) {
            2 -> Color.rgb(230, 80, 40)
            3 -> Color.GRAY
            else -> Color.rgb(255, 100, 50)
        }
        val rect = RectF(bounds)
        // A corner radius of half the height rounds the short sides fully; for example, height 40
        // gives radius 20 at both ends.
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
        invalidateSelf()
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    /**
     * TRANSLUCENT because the rounded corners leave transparent pixels inside the bounds.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
