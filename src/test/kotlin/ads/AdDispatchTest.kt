/*
 * Robolectric tests of the ad path the screens call: ZenriVik.AdManager asked for a slot, with
 * network 3 configured by BaiduSdkConfig and every event recorded by RecordingEvents. setUp
 * registers three slots: 1010 and 1020 each with one unit on network 3, and 1030 with one unit on
 * network 99, which startAds never registers, and one on network 3 that the tests expect to fail.
 * The tests cover a reward load, show and close, a splash view placed in its container, failure
 * and caching when every unit fails, loadAdList's single delivery, JSON parsing of strategy and
 * tiers, a missing slot, no reuse of a shown ad, and the load timeout.
 */
package ads

import ValvaBex.BaiduSdkConfig
import ZenriVik.AdLoadTimeout
import ZenriVik.AdManager
import ad.cluster.AdCluster
import ads.core.AbstractFlyweightAd
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.AdFlyweightCache
import ads.core.AdLoadFailure
import ads.core.AdLoadListener
import ads.core.OnRewardVerifyCallback
import ads.core.RewardVerifier
import ads.slot.SlotManager
import app.adconfig.AdInfo
import app.adconfig.BiddingConfig
import app.adconfig.ParallelConfig
import app.adconfig.WaterfallConfig
import app.adconfig.parseBiddingConfig
import app.adconfig.parseParallelConfig
import app.adconfig.parseWaterfallConfig
import app.adconfig.toJson
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The ads' dispatch path as the screens use it: ZenriVik.AdManager asked for a slot, on the Baidu network's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdDispatchTest {
    /**
     * Lists the event strings in the order the SDK reports them; eventListener is the same object
     * passed to startAds.
     */
    private val recorder = RecordingEvents()
    private val events get() = recorder.events
    private val eventListener = recorder

    @Before
    fun setUp() {
        startAds(eventListener, 3 to BaiduSdkConfig())
        giveSlots(
            slot(1010, unit(3, "reward-1", "400")),
            slot(1020, unit(3, "splash-1", "100")),
            slot(1030, unit(99, "nowhere-1", "400"), unit(3, "no-model-1", "999")),
        )
    }

    @Test
    fun rewardSlotLoadsShowsRewardsAndCloses() {
        val result = Result()
        AdManager.instance.requestAd(1010, 0, 0, result)
        // Loading finishes on the main looper, so the result is read only after idling it.
        idleMain()
        val ad = result.ad
        assertTrue(ad is AbstractFlyweightAd)
        assertEquals(2, (ad as AbstractFlyweightAd).state)
        assertTrue(AdManager.instance.canShowAd(1010, 0, 0))

        var rewarded = false
        (ad as RewardVerifier).verifyReward(object : OnRewardVerifyCallback {
            override fun onVerified() { rewarded = true }
        })
        var closed = false
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        // show runs through to the close callback before returning, so rewarded and closed are
        // already set, and the four events arrive in request, load, show, close order.
        ad.show(activity, container, object : AdCallback {
            override fun onAdClosed() { closed = true }
        })
        assertTrue(rewarded)
        assertTrue(closed)
        assertEquals(listOf("requested:1010", "loaded:1", "shown", "closed"), events)
    }

    @Test
    fun splashSlotShowsInItsContainer() {
        val result = Result()
        AdManager.instance.requestAd(1020, 0, 0, result)
        idleMain()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        var shown = false
        result.ad!!.show(activity, container, object : AdCallback {
            override fun onAdShown() { shown = true }
        })
        assertTrue(shown)
        // The ad's view is the container's only child after show.
        assertEquals(1, container.childCount)
    }

    @Test
    fun slotWhoseNetworksAllFailEndsInOnAdFailed() {
        val result = Result()
        AdManager.instance.requestAd(1030, 0, 0, result)
        idleMain()
        assertTrue(result.failed)
        // the failures stay cached under adId_width_height
        assertTrue(AdFlyweightCache.instance.adCache["nowhere-1_0_0"] is AdLoadFailure)
        assertFalse(AdManager.instance.canShowAd(1030, 0, 0))
    }

    @Test
    fun loadAdListDeliversOneFailureWhenAllFail() {
        val delivered = mutableListOf<AdFlyweight?>()
        // No idle is needed: both units are tried and one AdLoadFailure is delivered before
        // loadAdList returns, not one per failed unit.
        AdManager.instance.loadAdList(1030, 0, listOf(unit(99, "nowhere-2", "400"), unit(3, "no-model-2", "999")),
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight?) { delivered += adFlyweight }
            }, 0, 0)
        assertEquals(1, delivered.size)
        assertTrue(delivered[0] is AdLoadFailure)
    }

    @Test
    fun loadAdListDeliversTheFirstSuccessOnce() {
        val delivered = mutableListOf<AdFlyweight?>()
        // With two loadable units the listener still hears once, with a loaded ad.
        AdManager.instance.loadAdList(1010, 0, listOf(unit(3, "reward-2", "400"), unit(3, "reward-3", "400")),
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight?) { delivered += adFlyweight }
            }, 0, 0)
        assertEquals(1, delivered.size)
        assertTrue(delivered[0] is AbstractFlyweightAd)
    }

    @Test
    fun strategyJsonKeysAreHiddenSoItsSlotsCarryNoAdUnits() {
        AdCluster.setStrategy("""{"": [{"": 1010}]}""")
        // The fully qualified ad.cluster.AdManager is a different class from the imported
        // ZenriVik.AdManager; it reads back the parsed strategy, one slot with id 1010 and no
        // priceAD.
        val slot = ad.cluster.AdManager.instance.getAdConfig()!!.adList!!.single()!!
        assertEquals(1010, slot.slotId)
        assertNull(slot.priceAD)
    }

    @Test
    fun slotTiersWrittenAsJsonReadBackWithTheirAdUnits() {
        val units = mutableListOf(AdInfo(3, "tier-1", "", 100, 1), AdInfo(3, "tier-2", "", 200, 1))
        // Each tier type serialises its two AdInfo units and parses them back; a lost unit would
        // show as a size other than 2.
        assertEquals(2, WaterfallConfig(units).toJson().toString().parseWaterfallConfig()!!.waterfall!!.size)
        assertEquals(2, BiddingConfig(5, units).toJson().toString().parseBiddingConfig()!!.waterfall!!.size)
        assertEquals(2, ParallelConfig(2, 5, units).toJson().toString().parseParallelConfig()!!.waterfall!!.size)
    }

    @Test
    fun missingSlotEndsInOnAdFailed() {
        val result = Result()
        // 4242 is not among the slots given in setUp.
        AdManager.instance.requestAd(4242, 0, 0, result)
        idleMain()
        assertTrue(result.failed)
    }

    @Test
    fun shownAdIsNotReusedForTheNextRequest() {
        val first = Result()
        AdManager.instance.requestAd(1020, 0, 0, first)
        idleMain()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The ad is shown with no callback; the next request for the same slot must then return a
        // different instance.
        first.ad!!.show(activity, FrameLayout(activity), null)
        val second = Result()
        AdManager.instance.requestAd(1020, 0, 0, second)
        idleMain()
        assertNotNull(second.ad)
        assertTrue(first.ad !== second.ad)
    }

    @Test
    fun loadTimeoutFiresWhenTheSlotConfigDoesNotArrive() {
        // With the slot manager set idle the slot config does not arrive, so only the
        // AdLoadTimeout of 200 ms can answer.
        SlotManager.getInstance().state = SlotManager.STATE_IDLE
        var timedOut = false
        var shown = false
        AdManager.instance.requestAd(1010, 0, 0, object : AdLoadTimeout(200) {
            override fun showAd(adFlyweight: AdFlyweight) { shown = true }
            override fun onTimeout() { timedOut = true }
        })
        // Advancing the main looper 300 ms passes the 200 ms deadline, so onTimeout fires and
        // showAd never does.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        assertTrue(timedOut)
        assertFalse(shown)
    }
}
