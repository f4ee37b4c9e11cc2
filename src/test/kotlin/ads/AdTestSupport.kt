/*
 * Helpers the ad tests share. A test calls startAds first, which resets the cluster, wires in the
 * screens object as its activity source and clears cached ads. giveSlots then supplies slot
 * configs built with slot and unit. idleMain runs queued main-thread work. Result captures one
 * request's outcome, and RecordingEvents keeps listener calls as strings for assertions.
 */
package ads

import ZenriVik.AdListener
import ad.cluster.ActivityGetter
import ad.cluster.AdCluster
import android.app.Activity
import org.robolectric.Robolectric
import ad.cluster.AdEventListener
import ad.cluster.ClusterConfig
import ads.core.AdFlyweight
import ads.core.AdFlyweightCache
import ads.core.AdProviderBase
import ads.slot.SlotManager
import android.os.Looper
import app.adconfig.AdConfig
import app.adconfig.AdInfo
import app.adconfig.AdSlot2
import app.adconfig.ParallelConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's current activity, as the app's activity getter gives it to the ad networks. */
object screens : ActivityGetter {
    /**
     * Stays null until a test calls open; a later open replaces it.
     */
    override var currentActivity: Activity? = null

    /**
     * Robolectric's setup drives the activity through create, start and resume before it is
     * recorded.
     */
    fun open(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get().also { currentActivity = it }
}

/** Starts the ad cluster as the app does and registers [providers] by platform id. */
fun startAds(eventListener: AdEventListener, vararg providers: Pair<Int, AdProviderBase>) {
    // Set to false before init, so this start never sees a true flag left over from an earlier
    // test.
    AdCluster.initialized = false
    val config = ClusterConfig.Builder().withTrackListener(eventListener).withActivityGetter(screens).build()
    AdCluster.init(RuntimeEnvironment.getApplication(), config)
    providers.forEach { AdCluster.registerAdWorkshop(it.first, it.second) }
    // Clears ads cached by earlier tests, so a load can't pick up one of them.
    AdFlyweightCache.instance.adCache.clear()
}

/**
 * Gives the slots' config. The strategy's JSON keys are hidden strings, so it can't be written as JSON:
 * the parsed config is set once the slot manager's own fetch has ended.
 */
fun giveSlots(vararg slots: AdSlot2) {
    val manager = SlotManager.getInstance()
    val deadline = System.currentTimeMillis() + 5000
    // Polls every 10 ms for up to 5 seconds, until the manager leaves STATE_IDLE. If it never
    // does, the config below is set anyway.
    while (manager.state == SlotManager.STATE_IDLE && System.currentTimeMillis() < deadline) Thread.sleep(10)
    // Overwrites whatever the manager's own fetch produced, then marks it loaded, so the slots
    // given here are the ones served.
    manager.request = AdConfig(null, null, slots.toList())
    manager.state = SlotManager.STATE_LOADED
}

fun unit(platformId: Int, adId: String, model: String) = AdInfo(platformId, adId, model, 0, 1)

/**
 * The ParallelConfig's first value is the unit count. For example, slot(1010, a, b) holds a and b
 * in that order with a count of 2.
 */
fun slot(slotId: Int, vararg units: AdInfo) =
    AdSlot2(slotId, "", 1, 0, null, ParallelConfig(units.size, 0, units.toMutableList()), null)

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Tests read it after idleMain, once the request's callbacks have had a chance to run. A success
 * fills ad, and a failure only sets failed.
 */
class Result : AdListener {
    var ad: AdFlyweight? = null
    var failed = false
    override fun onAdLoaded(adFlyweight: AdFlyweight) { ad = adFlyweight }
    override fun onAdFailed() { failed = true }
}

/** Records the ad event listener's calls by name. */
class RecordingEvents : AdEventListener {
    /**
     * Entries keep call order. A load result appears as loaded:<result> and a request as
     * requested:<slotId>, for example requested:1010.
     */
    val events = mutableListOf<String>()
    override fun onAdShowRequested(slotId: Int, modelId: Int, showActivity: android.app.Activity?) { events += "showRequested" }
    override fun onAdShown(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, activityTime: Long, showActivity: android.app.Activity?, requestId: String) { events += "shown" }
    override fun onAdClosed(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String) { events += "closed" }
    override fun onAdLoaded(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, contentMap: Map<*, *>?, requestId: String) { events += "loaded:$result" }
    override fun onAdLoadRequested(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int) { events += "requested:$slotId" }
    override fun onAdClicked(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String) { events += "clicked" }
    override fun onAdLoadFailed(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long) { events += "loadFailed" }
    override fun onAdError(uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String, price: Int, code0: Int, code1: Int, fullMessage: String) { events += "error" }
}
