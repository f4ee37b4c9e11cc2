/*
 * Contract through which each ad's lifecycle reaches reporting: show and load requests, load
 * success or failure, show, click, close and errors. Most calls identify the ad by the same
 * fields: a uuid, slot and model ids, the network's platform id and unit id, the waterfall's
 * platform and id, and price. The result, timeLength and requestId fields add outcome, duration
 * and request.
 */
package ad.cluster

import android.app.Activity

/** Receives every ad's state changes (request, load, show, click, close, error) for reporting. */
interface AdEventListener {
    /**
     * Unlike the other calls, this one carries no uuid or network ids, only the slot, the model
     * and the activity to show in.
     */
    fun onAdShowRequested(slotId: Int, modelId: Int, showActivity: Activity?)
    fun onAdShown(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, activityTime: Long, showActivity: Activity?, requestId: String)
    fun onAdClosed(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String)
    /**
     * contentMap may be null, and it is the only call that carries it.
     */
    fun onAdLoaded(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, contentMap: Map<*, *>?, requestId: String)
    fun onAdLoadRequested(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int)
    fun onAdClicked(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String)
    fun onAdLoadFailed(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long)
    /**
     * The network's unit id comes as platformAdId here, with no waterfall fields, two separate
     * codes and the full message text.
     */
    fun onAdError(uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String, price: Int, code0: Int, code1: Int, fullMessage: String)
}
