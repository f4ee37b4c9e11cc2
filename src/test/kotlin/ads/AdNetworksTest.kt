/*
 * Requests ads by slot through AdManager.instance. Each slot is set up with a single unit on one
 * network, whose initializer is registered in setUp. request() sends the slot, then idles the main
 * looper so the Result is filled before it returns. screen() gives each ad a fresh container in
 * the current activity. The tests check each kind's callbacks in order: reward videos,
 * interstitial, banner and feed, and splash for TopOn, GroMore and Baidu. A GDT banner is also
 * requested, and it ends with neither an ad nor a failure.
 */
package ads

import ValvaBex.BaiduSdkConfig
import ZenriVik.AdManager
import adapters.AdSdkInitializer
import adfeed.TtMediationAdapter
import ads.core.AdCallback
import ads.core.CloseableAd
import ads.core.OnRewardVerifyCallback
import ads.core.RewardVerifier
import android.app.Activity
import android.widget.FrameLayout
import app.ad.gdt.AdProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each kind of ad through its network's adapters, asked for by slot as the screens do. */
@RunWith(RobolectricTestRunner::class)
class AdNetworksTest {
    /**
     * Collects the event names the ad layer reports, such as "shown".
     */
    private val recorder = RecordingEvents()
    /**
     * GroMore's app id is set here directly, and the same adapter instance is later checked for
     * initialisation.
     */
    private val groMore = TtMediationAdapter().apply { appId = "gromore-app" }

    /**
     * Replacing the current activity's content with a new FrameLayout means childCount afterwards
     * counts only the views of the ad just shown.
     */
    private fun screen(): Pair<Activity, FrameLayout> {
        val activity = screens.currentActivity!!
        val container = FrameLayout(activity)
        activity.setContentView(container)
        return activity to container
    }

    /**
     * The two zero arguments are passed as shown, and the result callback is the returned Result.
     */
    private fun request(slotId: Int): Result {
        val result = Result()
        AdManager.instance.requestAd(slotId, 0, 0, result)
        idleMain()
        return result
    }

    @Before
    fun setUp() {
        screens.open()
        // The networks' app ids come from the strategy, whose keys are hidden: GroMore's is given here.
        startAds(recorder, 2 to AdProvider(), 3 to BaiduSdkConfig(), 1002 to AdSdkInitializer(),
            1001 to groMore)
        // Each slot holds exactly one unit, given by network id, unit id and a third string value.
        giveSlots(
            slot(2000, unit(1002, "topon-reward", "400")),
            slot(2001, unit(1002, "topon-interstitial", "200")),
            slot(2002, unit(1002, "topon-banner", "500")),
            slot(2003, unit(3, "baidu-express", "700")),
            slot(2004, unit(1002, "topon-splash", "100")),
            slot(2005, unit(2, "gdt-banner", "500")),
            slot(2006, unit(1001, "gromore-reward", "400")),
            slot(2007, unit(1001, "gromore-splash", "100")),
            slot(2008, unit(1001, "gromore-feed", "700")),
            slot(2009, unit(1001, "gromore-banner", "500")),
        )
    }

    @Test
    fun topOnRewardVideoRewardsThenCloses() {
        val ad = request(2000).ad!!
        val steps = mutableListOf<String>()
        (ad as RewardVerifier).verifyReward(object : OnRewardVerifyCallback {
            override fun onVerified() { steps += "reward" }
        })
        val (activity, container) = screen()
        ad.show(activity, container, object : AdCallback {
            override fun onAdShown() { steps += "shown" }
            override fun onAdClosed() { steps += "closed" }
        })
        // The reward callback fires between shown and closed, so the order of the list is part of
        // the check.
        assertEquals(listOf("shown", "reward", "closed"), steps)
    }

    @Test
    fun interstitialIsACloseableAd() {
        val ad = request(2001).ad!!
        // The interstitial closes during show, and close() is still callable afterwards.
        assertTrue(ad is CloseableAd)
        val (activity, container) = screen()
        var closed = false
        ad.show(activity, container, object : AdCallback {
            override fun onAdClosed() { closed = true }
        })
        assertTrue(closed)
        (ad as CloseableAd).close()
    }

    @Test
    fun bannerAndFeedAdsShowInTheirContainers() {
        // A TopOn banner and a Baidu express feed each add exactly one child to their own
        // container.
        for (slotId in listOf(2002, 2003)) {
            val ad = request(slotId).ad!!
            val (activity, container) = screen()
            ad.show(activity, container, null)
            assertEquals(1, container.childCount)
        }
        // At least one of these ads reported "shown" through the recorder.
        assertTrue(recorder.events.contains("shown"))
    }

    @Test
    fun topOnSplashShowsAndEnds() {
        val ad = request(2004).ad!!
        val (activity, container) = screen()
        var closed = false
        ad.show(activity, container, object : AdCallback {
            override fun onAdClosed() { closed = true }
        })
        // The splash closes within show but leaves its view in the container.
        assertTrue(closed)
        assertEquals(1, container.childCount)
    }

    @Test
    fun groMoreRewardVideoRewardsThenCloses() {
        // the network's SDK starts when its first ad is asked for
        assertFalse(groMore.isInitialized())
        val ad = request(2006).ad!!
        // Requesting the first ad is what initialised the GroMore adapter.
        assertTrue(groMore.isInitialized())
        val steps = mutableListOf<String>()
        (ad as RewardVerifier).verifyReward(object : OnRewardVerifyCallback {
            override fun onVerified() { steps += "reward" }
        })
        val (activity, container) = screen()
        ad.show(activity, container, object : AdCallback {
            override fun onAdShown() { steps += "shown" }
            override fun onAdClosed() { steps += "closed" }
        })
        assertEquals(listOf("shown", "reward", "closed"), steps)
    }

    @Test
    fun groMoreSplashFeedAndBannerShowInTheirContainers() {
        for (slotId in listOf(2007, 2008, 2009)) {
            val ad = request(slotId).ad!!
            val (activity, container) = screen()
            var shown = false
            ad.show(activity, container, object : AdCallback {
                override fun onAdShown() { shown = true }
            })
            assertTrue(shown)
            assertEquals(1, container.childCount)
        }
    }

    /** GDT's adapters report their price as a hidden string, so a GDT load stops there (see README). */
    @Test
    fun gdtBannerStopsAtItsHiddenPrice() {
        val result = request(2005)
        // The request neither produced an ad nor failed, so the Result is left in its initial
        // state.
        assertTrue(result.ad == null && !result.failed)
    }
}
