package app.nativead

import adapters.getPlatformName
import adapters.resolvePlatformId
import ads.platform.config.AdFeedListener as AdEventListener
import ads.platform.config.AdLoader
import ads.platform.config.AdItemListener as AdRenderCallback
import ads.platform.config.PlatformAdConfig
import ad.cluster.AdSdkManager
import config.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import tracking.AdTrack.Logger
import ads.platform.registry.PlatformRegistry

class NativeAdLoader(
    private val adPositionList: MutableList<Int>,
    private val onOtherAdRenderCallback: AdRenderCallback,
    private val onOtherAdEventListener: AdEventListener
) : AdLoader, ATNativeNetworkListener {

    private val placementId = ""
    private var nativeAd: NativeAd? = null

    fun getAdView(): ATNativeAdView = _adView

    fun getAtNative(): ATNative = _atNative

    fun getRenderCallback(): AdRenderCallback = onOtherAdRenderCallback

    private val _atNative: ATNative by lazy {
        val n = ATNative(AdSdkManager.context!!, placementId, this)
        val width = AdSdkManager.defaultWidth().toFloat() - AdSdkManager.dpToPx(28.0f)
        val extra = hashMapOf<String, Any>()
        extra[StringDecoder.decode("", "")] = width
        extra[StringDecoder.decode("", "")] = 0
        extra[StringDecoder.decode("", "")] = -2
        n.setLocalExtra(extra)
        n
    }

    private val _adView: ATNativeAdView by lazy { ATNativeAdView(AdSdkManager.context!!) }

    override fun loadAd() {
        getAtNative().makeAdRequest()
    }

    override fun onNativeAdLoaded() {
        val nativeAd = getAtNative().nativeAd
        this.nativeAd = nativeAd
        val wrapper = NativeAdWrapper(nativeAd, getAdView())
        this.nativeAd?.setNativeEventListener(NativeEventListener(wrapper))
        this.nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(adView: ATNativeAdView?, adInfo: ATAdInfo?) {}
        })
        this.nativeAd?.renderAdContainer(getAdView(), null)
        this.nativeAd?.prepare(getAdView(), null)
        onOtherAdRenderCallback.onAdBind(adPositionList[0], wrapper)
    }

    override fun onNativeAdLoadFail(error: AdError) {
        Logger.log(StringDecoder.decode("", "") + error)
    }

    override fun destroy() {
        nativeAd?.destory()
    }

    // ---- Internal Event Listener ----

    inner class NativeEventListener(val expressFeed: NativeAdWrapper) : ATNativeEventListener {

        override fun onAdVideoStart(adView: ATNativeAdView?) {
            Logger.log(StringDecoder.decode("", ""))
        }

        override fun onAdVideoProgress(adView: ATNativeAdView?, progress: Int) {}

        override fun onAdVideoEnd(adView: ATNativeAdView?) {
            Logger.log(StringDecoder.decode("", ""))
        }

        override fun onAdClicked(adView: ATNativeAdView?, atAdInfo: ATAdInfo) {
            Logger.log(StringDecoder.decode("", ""))
            // For network firm 46 the network name and placement are read from the ext info map.
            val networkId = if (atAdInfo.networkFirmId == 46)
                resolveNetworkId(atAdInfo.extInfoMap[StringDecoder.decode("", "")].toString()) else
                atAdInfo.resolvePlatformId()
            val adKey = if (atAdInfo.networkFirmId == 46)
                atAdInfo.extInfoMap[StringDecoder.decode("", "")].toString() else
                atAdInfo.networkPlacementId
            val platformName = atAdInfo.getPlatformName()
            expressFeed.setTrackInfo(PlatformAdConfig(networkId, platformName, adKey,
                PlatformRegistry.getPlatform(1002)!!.platformId, "", 0))
            onOtherAdEventListener.onAdClick(expressFeed)
        }

        override fun onAdImpressed(adView: ATNativeAdView?, atAdInfo: ATAdInfo) {
            Logger.log(StringDecoder.decode("", ""))
            Logger.log(StringDecoder.decode("", "") +
                    atAdInfo.ecpm)
            val networkId = if (atAdInfo.networkFirmId == 46)
                resolveNetworkId(atAdInfo.extInfoMap[StringDecoder.decode("", "")].toString()) else
                atAdInfo.resolvePlatformId()
            val adKey = if (atAdInfo.networkFirmId == 46)
                atAdInfo.extInfoMap[StringDecoder.decode("", "")].toString() else
                atAdInfo.networkPlacementId
            val platformName = atAdInfo.getPlatformName()
            expressFeed.setTrackInfo(PlatformAdConfig(networkId, platformName, adKey,
                PlatformRegistry.getPlatform(1002)!!.platformId, "", 0))
            onOtherAdEventListener.onAdShow(expressFeed)
        }
    }

    // Maps a network name to its registered platform id, or 0 when it is unknown.
    fun resolveNetworkId(networkName: String): Int = when (networkName) {
        StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(1)?.platformId ?: 0
        StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(7)?.platformId ?: 0
        StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(5)?.platformId ?: 0
        StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(2)?.platformId ?: 0
        StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(3)?.platformId ?: 0
        StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(6)?.platformId ?: 0
        else -> 0
    }
}
