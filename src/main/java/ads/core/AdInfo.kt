package ads.core

import ads.platform.PlatformConfig

/**
 * One ad unit as it is requested: the slot [type], the network [config], the network's unit id [name],
 * the ad model [code] (100 splash, 200 interstitial, 300 full-screen video, 400 reward video, 500 banner,
 * 600 native, 700 feed) and the size asked for.
 */
data class AdInfo(
    val type: Int,
    val config: PlatformConfig?,
    val name: String?,
    val code: Int?,
    val customModelJson: String,
    val width: Int,
    val height: Int
) {
    /**
     * Both ids are name, or the empty string when name is null.
     */
    val placementId: String get() = name ?: ""
    val unitId: String get() = name ?: ""
}
