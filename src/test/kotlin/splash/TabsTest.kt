/*
 * Robolectric tests for the settings and links tabs, the settings screen and the fragment host.
 * The tab fragments are put on screen by hosted and bound through their generated bindings. Each
 * button click is checked by the next activity started on the application, read in click order.
 * The fragment-host test starts FragmentHostActivity through its own start helper from a plain
 * activity. It then builds the host from the intent that was recorded, to check the class name it
 * reads and the fragments it adds.
 */
package splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.about.AboutActivity
import app.databinding.LinksFragmentBinding
import app.databinding.SettingsBinding
import app.poi.search.FlowerDetailActivity
import app.poi.search.LinksFragment
import app.poi.search.PoiSearchActivity
import app.poi.search.SettingsFragment
import com.b.w.mobile.ui.core.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import RalvoVel.MainActivity2
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 4, 5 and 9: the settings and links tabs, the settings screen and the fragment host. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun settingsTabOpensAboutAndShares() {
        val fragment = hosted(SettingsFragment())
        val binding = SettingsBinding.bind(fragment.requireView())
        binding.aboutButton.performClick()
        // nextStartedActivity takes the intent off the queue, so each check sees only the intent
        // its own click started.
        assertEquals(AboutActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        binding.shareButton.performClick()
        // Share goes through a chooser, so only the wrapping intent's action is checked, not the
        // intent inside it.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun settingsScreenHostsTheSettingsTab() {
        val screen = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        // single() also checks that the screen adds no other fragment.
        assertTrue(screen.supportFragmentManager.fragments.single() is SettingsFragment)
    }

    @Test
    fun fragmentHostFindsNoFragmentBecauseItsTwoHiddenExtraKeysAreTheSame() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The third argument is the fragment's name; the host is then built from the intent this
        // call recorded.
        FragmentHostActivity.start(caller, SettingsFragment::class.java, "settings")
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The host reads back the passed name as fragmentClassName, yet adds no fragment.
        assertEquals("settings", host.fragmentClassName)
        assertTrue(host.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun linksTabOpensTheStationSearchAndItsOtherTarget() {
        val fragment = hosted(LinksFragment())
        val binding = LinksFragmentBinding.bind(fragment.requireView())
        // The second button is checked first: the queue follows the order of the clicks.
        binding.secondButton.performClick()
        assertEquals(PoiSearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        binding.firstButton.performClick()
        assertEquals(FlowerDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
