/*
 * Hosts LinksFragment and clicks its second button, which starts the station search. It then
 * builds PoiSearchActivity from the started intent and expects setup to throw
 * NoSuchAlgorithmException.
 */
package stations

import app.databinding.LinksFragmentBinding
import app.poi.search.LinksFragment
import app.poi.search.PoiSearchActivity
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splash.Start
import splash.hosted
import java.security.NoSuchAlgorithmException

/** The bus/station search, opened from the links tab. */
@RunWith(RobolectricTestRunner::class)
class PoiSearchTest {

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun stationSearchOpensFromTheLinksTabThenStopsReadingItsCityListAsset() {
        val links = hosted(LinksFragment())
        // The click only records the intent on the application, and the next line reads it back.
        LinksFragmentBinding.bind(links.requireView()).secondButton.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // the city list asset's name is hidden (""): its digest algorithm name is "" too
        assertThrows(NoSuchAlgorithmException::class.java) { Robolectric.buildActivity(PoiSearchActivity::class.java, intent).setup() }
    }
}
