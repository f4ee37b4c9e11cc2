package ads.core

import ads.platform.PlatformConfig

/** What a request for one ad unit carries: the slot, the network, the network's unit id and the ad model. */
data class AdTrackData(
    val sdkName: Int,
    val platform: PlatformConfig?,
    val adUnitId: String?,
    val priority: String?
)
