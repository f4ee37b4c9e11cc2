package ads

import splash.Start
import ValvaBex.BaiduSdkConfig
import ZenriVik.AdManager
import adaction.AdActionType
import adlistener.StringDecoder2
import ads.core.AdCallback
import android.app.Activity
import android.widget.FrameLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.AppServer
import PrefStore.KeyValueStore
import splash.waitFor

/** Event reporting: a reward ad's load, loaded and show reach the app's ad event listener, which reports them to the server stand-in. */
@Config(instrumentedPackages = ["ads.events.sandbox"])
@RunWith(RobolectricTestRunner::class)
class AdEventReportingTest {
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = Start.server()
        Start.app()
        // Values stored by an earlier test would otherwise leak into this one.
        KeyValueStore.clear()
        // The app's own event listener is used here instead of the recorder, so events go out to
        // the server.
        startAds(StringDecoder2(), 3 to BaiduSdkConfig())
        giveSlots(slot(1010, unit(3, "reward-1", "400")))
    }

    /**
     * The server is stopped after each test, so the next test starts its own.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun aRewardAdsLoadLoadedAndShowAreReportedByTheAppsListener() {
        val result = Result()
        AdManager.instance.requestAd(1010, 0, 0, result)
        idleMain()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        result.ad!!.show(activity, FrameLayout(activity), object : AdCallback {})
        // The reports are sent off the test thread, so this polls until at least three have
        // arrived.
        waitFor { server.adEvents.size >= 3 }

        // The listener's reports are sent each on its own, so they may arrive in any order.
        assertEquals(setOf(AdActionType.LOAD, AdActionType.LOADED, AdActionType.SHOW).map { it.typeCode }.toSet(),
            server.adEvents.map { it.acttype }.toSet())
        // Every reported event carries slot 1010.
        assertEquals(setOf(1010), server.adEvents.map { it.slotid }.toSet())
    }
}
