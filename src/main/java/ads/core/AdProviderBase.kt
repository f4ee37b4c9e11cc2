package ads.core

import ad.cluster.AdManager
import android.content.Context

/**
 * One ad network: starts its SDK on first use and makes the adapter for each ad model
 * (100 splash, 200 interstitial, 300 full-screen video, 400 reward video, 500 banner, 600 native, 700 feed).
 */
abstract class AdProviderBase {
    /**
     * An appId set here wins over the strategy's.
     */
    var appId: String? = null

    private var initialized = false

    abstract fun getPlatformId(): Int

    /** The network's app id given by the ad strategy. */
    fun defaultAppId(): String? = AdManager.getSource().getAd(getPlatformId())

    /**
     * Falls back to the strategy on every call, so a later strategy change is seen.
     */
    fun appId(): String? = appId ?: defaultAppId()

    /**
     * A network with a null or empty app id counts as disabled.
     */
    val enabled: Boolean
        get() = !appId().isNullOrEmpty()

    fun isInitialized(): Boolean = initialized

    /**
     * initialized is set before initSdk, so it reads true even if initSdk throws.
     */
    fun initialize(context: Context) {
        initialized = true
        initSdk(context)
    }

    open fun initSdk(context: Context) {}

    open fun initCustomMap() {}

    open fun uploadUserInfo() {}

    open fun createSplashAd(adInfo: AdInfo): AdFlyweight? = null
    open fun createInterstitialAd(adInfo: AdInfo): AdFlyweight? = null
    open fun createFullScreenVideoAd(adInfo: AdInfo): AdFlyweight? = null
    open fun createRewardVideoAd(adInfo: AdInfo): AdFlyweight? = null
    open fun createBannerAd(adInfo: AdInfo): AdFlyweight? = null
    open fun createNativeAd(adInfo: AdInfo): AdFlyweight? = null
    open fun createFeedAd(adInfo: AdInfo): AdFlyweight? = null

    /** The adapter for [adInfo]'s model, null when this network has none for it. */
    fun loadAd(adInfo: AdInfo): AdFlyweight? = when (adInfo.code) {
        // code is nullable; null or any unlisted code falls to else and yields null.
        100 -> createSplashAd(adInfo)
        200 -> createInterstitialAd(adInfo)
        300 -> createFullScreenVideoAd(adInfo)
        400 -> createRewardVideoAd(adInfo)
        500 -> createBannerAd(adInfo)
        600 -> createNativeAd(adInfo)
        700 -> createFeedAd(adInfo)
        else -> null
    }
}
