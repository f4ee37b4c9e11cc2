/*
 * Draws and drags two custom views in native graphics mode, so real pixels and positions can be
 * checked. A DashedLineView drawn vertically into a 40 by 40 bitmap puts red dashes down the
 * middle column only. A DraggableImageView dragged far past the right edge stays inside its 400 by
 * 400 parent.
 */
package core2

import ads.banner.DashedLineView
import ads.banner.DraggableImageView
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * An exact measure and layout give the view a fixed size without an activity.
     */
    private fun layOut(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
    }

    @Test
    fun dashedLineDrawsAcrossTheMiddleColumnWhenVertical() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.dl_orientation, "vertical")
            .addAttribute(R.attr.dl_color, "#ff0000")
            .build()
        val view = DashedLineView(context, attrs)
        layOut(view, 40, 40)
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        assertEquals(Color.RED, bitmap.getPixel(20, 2))   // first dash, top of the middle column
        // 0 is a transparent pixel: the new bitmap starts cleared, and nothing was drawn there.
        assertEquals(0, bitmap.getPixel(2, 20))           // nothing along the middle row
        assertEquals(0, bitmap.getPixel(20, 7))           // the gap after a 5px dash
    }

    @Test
    fun draggedImageStaysInsideItsParent() {
        val parent = FrameLayout(context)
        val image = DraggableImageView(context)
        parent.addView(image, FrameLayout.LayoutParams(100, 100))
        layOut(parent, 400, 400)

        val t = SystemClock.uptimeMillis()
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        // The finger moves from (50, 50) to (1000, 80): 950 px right and 30 px down.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 1000f, 80f, 0))

        // 400 - 100 = 300. The y of 30 comes from the 30 px move and lies inside the parent, so it
        // is not clamped.
        assertEquals(300f, image.x)   // clamped at parent width - view width
        assertEquals(30f, image.y)
    }
}
