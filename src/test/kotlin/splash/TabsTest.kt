package splash

import android.content.Intent
import android.os.Looper
import app.about.AboutActivity
import app.context.AppContext
import app.databinding.LinksFragmentBinding
import app.databinding.SettingsBinding
import app.poi.search.FlowerDetailActivity
import app.poi.search.LinksFragment
import app.poi.search.PoiSearchActivity
import app.poi.search.SettingsFragment
import com.b.w.mobile.ui.core.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 4, 5 and 9: the settings and links tabs, each hosted by FragmentHostActivity as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Start.app()
    }

    private fun host(fragment: Class<*>): FragmentHostActivity {
        FragmentHostActivity.start(app, fragment, "tab")
        val intent = shadowOf(app).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun settingsTabOpensAboutAndShares() {
        val fragment = host(SettingsFragment::class.java).supportFragmentManager.fragments.single() as SettingsFragment
        val binding = SettingsBinding.bind(fragment.requireView())
        binding.aboutButton.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        binding.shareButton.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun linksTabOpensTheStationSearchAndItsOtherTarget() {
        val fragment = host(LinksFragment::class.java).supportFragmentManager.fragments.single() as LinksFragment
        val binding = LinksFragmentBinding.bind(fragment.requireView())
        binding.secondButton.performClick()
        assertEquals(PoiSearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        binding.firstButton.performClick()
        assertEquals(FlowerDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
