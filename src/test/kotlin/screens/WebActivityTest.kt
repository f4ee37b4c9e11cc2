/*
 * Starts WebActivity through its own start() from a plain host activity. It checks that the
 * recorded intent names WebActivity, then builds the activity from that intent. Setup throws
 * NullPointerException, yet the layout, including the banner holder, is already inflated.
 */
package screens

import ads.banner.BannerAdView
import android.app.Activity
import app.web.WebActivity
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.Start

/** The web page with a banner: started through its own start(), it lays out its page and banner holder, then stops at its hint dialog's hidden service name. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun webPageLaysOutItsBannerThenStopsAtItsHintDialogsHiddenServiceName() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start() only records the intent on the host. It is passed a blank page and a title.
        WebActivity.start(host, "about:blank", title = "t")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent)
        assertThrows(NullPointerException::class.java) { controller.setup() }
        // The layout was set before the failure, so the banner view can still be found.
        assertNotNull(controller.get().findViewById<BannerAdView>(R.id.splash_web_banner))
    }
}
