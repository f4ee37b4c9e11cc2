package ads

import android.view.ViewGroup
import app.ads.AdActivity
import databinding.AdLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import splash.Start

/** The ad screen (AdActivity, which the dialog launcher starts through the manifest). */
@RunWith(RobolectricTestRunner::class)
class AdScreenTest {

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun adScreenShowsTheRewardRatioThenStopsAtItsSpinnerDialogsHiddenServiceName() {
        // The controller is kept, so the activity can still be reached after setup() throws.
        val controller = Robolectric.buildActivity(AdActivity::class.java)
        // The spinner dialog inflates through getSystemService(""), a hidden name: no inflater.
        assertThrows(NullPointerException::class.java) { controller.setup() }
        // The content view was already set before the dialog threw.
        val root = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // The default novice reward (666) over the token rate (100).
        assertEquals("6.66", AdLayoutBinding.bind(root).countdownText.text.toString())
    }
}
