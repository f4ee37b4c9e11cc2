/*
 * Checks the main screen's function tabs and the notices tab. MainActivity is only created and its
 * looper run, after which the tab layout has four tabs and every pager item maps to
 * ItemListFragment2 with one title. Hosting ItemListFragment on a plain activity throws
 * NoSuchAlgorithmException while the fragment attaches.
 */
package splash

import android.app.Activity
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import app.poi.search.FunctionPagerAdapter
import app.poi.search.ItemListFragment
import app.poi.search.ItemListFragment2
import com.b.w.mobile.ui.core.FragmentHostActivity
import com.google.android.material.tabs.TabLayout
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.NoSuchAlgorithmException

/** Jobs 2 and 3: the main screen's function tabs, and the notices tab they open with. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun mainScreenMapsTheLoadedFunctionsToFourTabs() {
        // Only create() is run; idling the looper delivers the posted work that fills the tabs.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, main.findViewById<TabLayout>(R.id.AjAj9j32jj)!!.tabCount)
        val adapter = main.findViewById<ViewPager2>(R.id.Iff7Iff773f)!!.adapter as FunctionPagerAdapter
        // The function codes are hidden strings: all four decode alike and map to the first function's tab.
        assertTrue(adapter.items.all { it.tabFragment is ItemListFragment2 && it.tabTextResId == R.string.Caaa778a1aC })
    }

    @Test
    fun noticesTabStopsAtTheHiddenNoticeAssetName() {
        // hosted() commits the fragment with commitNow, so the exception surfaces inside this
        // call.
        assertThrows(NoSuchAlgorithmException::class.java) { hosted(ItemListFragment()) }
    }
}
