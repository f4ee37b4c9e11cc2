/*
 * Each method packs its arguments, in parameter order, into one list and logs it through AdTrack.
 * Actions and loads are logged at info level and errors at error level. The line is the list's
 * text, such as [LOADED, 1010, 3, …]. Load entries start with AdActionType.LOADED, and
 * trackError's list carries no action type.
 */
package tracking

import adaction.AdActionType

/** The ad event listener's tracking of each ad's actions, written to the ads' log. */
object AdEventTracker {
    fun track(actionType: AdActionType, uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, requestId: String) =
        AdTrack.i(listOf(actionType, uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price, result, timeLength, requestId))

    fun trackLoaded(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, adType: Int, content: String) =
        AdTrack.i(listOf(AdActionType.LOADED, uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price, adType, content))

    /**
     * Logs only the ad's identity, with no waterfall, price or result.
     */
    fun trackEmptyLoad(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String) =
        AdTrack.i(listOf(AdActionType.LOADED, uuid, slotId, modelId, platformId, adId))

    /**
     * Has no uuid or model id, so the list holds five entries: LOADED, slotId, platformId, adId
     * and price.
     */
    fun trackFirstLoad(slotId: Int, platformId: Int, adId: String, price: Int) =
        AdTrack.i(listOf(AdActionType.LOADED, slotId, platformId, adId, price))

    fun trackError(uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String, price: Int, code0: Int, code1: Int, fullMessage: String, count: Int) =
        AdTrack.e(listOf(uuid, slotId, modelId, platformId, platformAdId, price, code0, code1, fullMessage, count))
}
