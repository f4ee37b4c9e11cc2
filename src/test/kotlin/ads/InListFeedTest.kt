/*
 * Each test starts ads without providers, opens a screen and runs one feed loader. Shared
 * listeners record the bound positions and the shown items. Results are asserted right after
 * loadAd with no looper idling, so each loader is expected to deliver synchronously.
 */
package ads

import ad.feed.CpuAdFeedManager
import ad.feed3.FeedAdLoader
import ads.platform.config.AdFeedItem
import ads.platform.config.AdFeedListener
import ads.platform.config.AdItemListener
import ads.platform.config.AdLoadListener
import android.widget.FrameLayout
import app.nativead.NativeAdLoader
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-list feed loaders: each binds its ads to the list positions asked for and reports their show. */
@RunWith(RobolectricTestRunner::class)
class InListFeedTest {
    /**
     * Starts empty for every test, because JUnit builds a new instance for each test method.
     */
    private val bound = mutableListOf<Pair<Int, AdFeedItem<*>>>()
    private val shown = mutableListOf<AdFeedItem<*>?>()
    private val itemListener = object : AdItemListener {
        override fun onAdBind(adPosition: Int, expressFeed: AdFeedItem<*>) { bound += adPosition to expressFeed }
    }
    private val feedListener = object : AdFeedListener {
        override fun onAdShow(expressFeed: AdFeedItem<*>?) { shown += expressFeed }
        override fun onAdClick(expressFeed: AdFeedItem<*>?) {}
    }

    @Before
    fun setUp() {
        startAds(RecordingEvents())
        screens.open()
    }

    @Test
    fun groMoreFeedBindsAndShowsOnScreen() {
        // Position 3 is the only one asked for, so single() demands exactly one bind, at 3.
        FeedAdLoader(listOf(3), itemListener, feedListener).loadAd()
        assertEquals(3, bound.single().first)
        val container = FrameLayout(screens.currentActivity!!)
        // The container becomes the activity's content before the ad view is added. Only after
        // that is the show count checked.
        screens.currentActivity!!.setContentView(container)
        container.addView(bound.single().second.view)
        assertEquals(1, shown.size)
    }

    @Test
    fun topOnNativeFeedBindsAndIsImpressed() {
        NativeAdLoader(mutableListOf(5), itemListener, feedListener).loadAd()
        assertEquals(5, bound.single().first)
        // The shown item must be the very object that was bound, not an equal copy.
        assertTrue(shown.single() === bound.single().second)
    }

    @Test
    fun baiduContentFeedHandsItsItemsToTheCallbackSetLater() {
        val manager = CpuAdFeedManager()
        // Loading runs before any callback exists, so the manager has to keep the items and hand
        // them over once setLoadCallback is called.
        manager.loadFeedAd(true)
        val items = mutableListOf<IBasicCPUData>()
        manager.setLoadCallback(object : AdLoadListener<IBasicCPUData> {
            override fun onSuccess(dataList: List<IBasicCPUData>) { items += dataList }
            override fun onError(errorCode: Int, message: String?) {}
        })
        // Exactly one content item is expected from this load.
        assertEquals(1, items.size)
    }
}
