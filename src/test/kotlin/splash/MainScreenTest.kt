package splash

import android.os.Looper
import app.context.AppContext
import app.poi.search.FunctionPagerAdapter
import app.poi.search.ItemListFragment2
import app.ui.binding2.MainBinding
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: the main screen shows the function tabs StationViewModel loads. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun mainScreenShowsTheFourFunctionTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(neo.android.ctscroge.tjb.R.id.AjAj9j32jj)!!
        assertEquals(4, tabs.tabCount)
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(neo.android.ctscroge.tjb.R.id.Iff7Iff773f)!!
        val adapter = pager.adapter as FunctionPagerAdapter
        // The function codes are hidden strings: all four decode to the same code, the first one's tab.
        assertTrue(adapter.items.all { it.tabFragment is ItemListFragment2 })
    }
}
