package adapters

import ad.cluster.AdSdkManager
import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.NativeAdapterContract
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.b.w.core.detail.GatherEntry
import ValvaBex.AdContainerHelper as ContainerChecker
import config.StringDecoder as StringDecoder2

public class NativeAdapter(adInfo: AdInfo) : AdSourceTracker(adInfo), NativeAdapterContract, ATNativeNetworkListener, ATNativeEventListener {

    private var nativeAd: NativeAd? = null

    private val nativeLoader by lazy {
        val context = AdSdkManager.appContext
        val atNative = ATNative(context!!, adInfo.placementId, this)

        val changedWidth = if (adInfo.width == 0) AdSdkManager.defaultWidth() else adInfo.width
        val changedHeight = adInfo.height

        val localExtras: MutableMap<String, Any> = HashMap()
        localExtras[StringDecoder2.decode("", "")] = changedWidth
        localExtras[StringDecoder2.decode("", "")] = changedHeight
        if (adInfo.height == 0) {
            // Height 0 means unset; pass -2 instead
            localExtras[StringDecoder2.decode("", "")] = -2
        }
        atNative.setLocalExtra(localExtras)
        atNative
    }

    private val adViewHolder by lazy {
        val context = AdSdkManager.appContext
        ATNativeAdView(context!!)
    }

    override fun load() {
        super.load()

        val atNative = getAtNative()
        atNative.setAdSourceStatusListener(statusListener)
        getAtNative().makeAdRequest()
    }

    override fun getEcpm(): Int {
        val atNative = getAtNative()
        val nativeAdStatus = atNative.checkAdStatus()
        val atTopAdInfo = nativeAdStatus?.getATTopAdInfo()
        return atTopAdInfo.getEcpmScaled().toInt()
    }

    override fun doShow(
        activity: Activity,
        adContainer: ViewGroup,
        singleUseListener: AdCallback?
    ) {
        ContainerChecker.checkContainer("", "", activity, "", "", adContainer)
        nativeAd?.prepare(getAdView(), null)

        if (getAdView().getParent() != null) {
            val parentViewGroup = getAdView().getParent() as ViewGroup
            parentViewGroup.removeView(getAdView())
        }
        adContainer.addView(getAdView(), ViewGroup.LayoutParams(-1, -2))
    }

    public fun getAdView(): ATNativeAdView {
        return adViewHolder
    }

    public fun getAtNative(): ATNative {
        return nativeLoader
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destory()
    }

    // Native event interface implementation

    override fun onAdClicked(adView: ATNativeAdView, adInfo: ATAdInfo) {
        val requestId = GatherEntry.getRequestId(nativeAd)
        reportAdRequest(adInfo, requestId)
    }

    override fun onAdImpressed(adView: ATNativeAdView, adInfo: ATAdInfo) {
        val requestId = GatherEntry.getRequestId(nativeAd)
        reportAdFill(adInfo, requestId)
    }

    override fun onAdVideoEnd(p0: ATNativeAdView?) {
        /* Ignored */
    }

    override fun onAdVideoProgress(p0: ATNativeAdView?, p1: Int) {
        /* Ignored */
    }

    override fun onAdVideoStart(p0: ATNativeAdView?) {
        /* Ignored */
    }

    // Network event interface implementation

    /**
     * 加载广告失败回调
     */
    override fun onNativeAdLoadFail(adError: AdError) {
        notifyErrorCode(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onNativeAdLoaded() {
        nativeAd = getAtNative().getNativeAd()
        nativeAd?.setNativeEventListener(this)

        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener() {
            override fun onAdCloseButtonClick(entryView: ATNativeAdView?, atAdInfo: ATAdInfo?) {
                notifyClosed()
            }
        })
        nativeAd?.renderAdContainer(getAdView(), null)

        val atNative = getAtNative()
        val nativeAdStatus = atNative.checkAdStatus()
        val innerAdInfo = GatherEntry.gather(nativeAd)
        val requestId = GatherEntry.getRequestId(nativeAd)

        notifyLoaded(nativeAdStatus?.getATTopAdInfo(), innerAdInfo, requestId)
    }
}
