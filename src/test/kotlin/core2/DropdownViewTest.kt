/*
 * Builds a DropdownView with attributes for row height and maximum height, gives it a
 * BaseListAdapter of five strings and opens it with a tap. The popup's height is the row count
 * times the row height, capped by the maximum. Picking an item through onItemSelected closes the
 * popup, shows the chosen text as the view's value and passes the position to the adapter's own
 * callback.
 */
package core2

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.dropdown.BaseListAdapter
import app.dropdown.DropdownView
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DropdownViewTest {

    @Test
    fun popupIsAsTallAsItsRowsUpToTheMaximumAndPickingClosesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Pixel units keep the sizes independent of the test device's density.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.dd_itemHeight, "40px")
            .addAttribute(R.attr.dd_maxHeight, "100px")
            .build()
        val dropdown = DropdownView<String>(activity, attrs)
        val picked = ArrayList<Int>()
        // Each row is a bare TextView; only the selection callback is recorded.
        val adapter = object : BaseListAdapter<String, ViewBinding>(activity) {
            override fun createBinding(parent: ViewGroup, viewType: Int) = ViewBinding { TextView(parent.context) }
            override fun bindItem(viewBinding: ViewBinding, data: String) {}
            override fun onItemSelected(position: Int) { picked.add(position) }
        }
        adapter.updateItems(listOf("a", "b", "c", "d", "e"), true)
        dropdown.setAdapter(adapter)
        // Made clickable so the down and up pair below is handled as a click.
        dropdown.isClickable = true
        activity.setContentView(dropdown)
        // Lets attaching and layout finish before the touch.
        shadowOf(Looper.getMainLooper()).idle()

        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point, 5 ms apart, make a tap.
        dropdown.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        dropdown.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // The latest PopupWindow the shadow application recorded is the one the tap opened.
        val popup = shadowOf(activity.application).latestPopupWindow
        assertEquals(100, popup.height)   // 5 rows of 40px, capped at 100px

        // Called directly, as a pick in the list would, with the value and its position.
        dropdown.onItemSelected("c", 2)
        assertFalse(popup.isShowing)
        assertEquals("c", dropdown.text.toString())
        assertEquals("c", dropdown.getValue())
        assertEquals(listOf(2), picked)
    }
}
