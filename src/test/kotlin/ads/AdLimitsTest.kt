/*
 * Before each test, MMKV is set up under the app's files directory and made the key-value store.
 * Ads are then started with a recording listener and no providers, and a screen is opened. One
 * test loads a unit on platform 99, for which no provider is registered here, and expects a 408
 * failure from the show timeout. The other checks that raising today's total leaves a slot's count
 * untouched.
 */
package ads

import ZenriVik.AdManager
import ad.cluster.PlatformCounter
import ads.callbacks.AdError2
import ads.core.AdFlyweight
import ads.core.AdLoadListener
import ads.core.TimeoutAdCallback
import android.os.Looper
import android.widget.FrameLayout
import PrefStore.KeyValueStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.MmkvStore
import java.util.concurrent.TimeUnit

/** The show timeout and the per-day counters. */
@RunWith(RobolectricTestRunner::class)
class AdLimitsTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        // Every test opens the same MMKV file, ads, in multi-process mode, so stored values can
        // outlive a single test.
        KeyValueStore.setStore(MmkvStore(MMKV.mmkvWithID("ads", MMKV.MULTI_PROCESS_MODE)))
        startAds(RecordingEvents())
        screens.open()
    }

    @Test
    fun showTimeoutReports408WhenTheAdNeverEnds() {
        var failed: AdError2? = null
        var ad: AdFlyweight? = null
        AdManager.instance.loadAdList(1010, 0, listOf(unit(99, "nowhere-3", "400")), object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight?) { ad = adFlyweight }
        }, 0, 0)
        val callback = object : TimeoutAdCallback(100) {
            override fun onTimeout() {}
            override fun onLoadFailed(adError: AdError2) { failed = adError }
        }
        // The ad must have been delivered synchronously by loadAdList; otherwise ad!! throws here.
        ad!!.show(screens.currentActivity!!, FrameLayout(screens.currentActivity!!), callback)
        // Advances the main looper's clock by 200 ms, double the 100 handed to TimeoutAdCallback,
        // so its timeout can elapse.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(408, failed!!.errorCode)
    }

    @Test
    fun todaysTotalAndSlotCountsAreKeptApart() {
        // Reads both counts first, because the shared MMKV file may already hold nonzero counts
        // from earlier runs.
        val total = PlatformCounter.todayTotalCount
        val slot = PlatformCounter.getTodayCountForSlot(1010)
        PlatformCounter.incrementTodayTotal()
        assertEquals(total + 1, PlatformCounter.todayTotalCount)
        assertEquals(slot, PlatformCounter.getTodayCountForSlot(1010))
    }
}
