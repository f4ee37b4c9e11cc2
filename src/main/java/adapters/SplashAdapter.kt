package adapters

import ad.cluster.AdSdkManager
import ads.callbacks.ApiError9001
import ads.core.AdCallback
import ads.core.AdInfo
import config.StringDecoder
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.b.w.core.detail.GatherEntry

class SplashAdapter(adInfo: AdInfo) : AdSourceTracker(adInfo), ATSplashAdListener {

    private val splashAd: ATSplashAd by lazy {
        ATSplashAd(
            AdSdkManager.currentActivity
                ?: AdSdkManager.requireContext(),
            adInfo.unitId,
            this@SplashAdapter,
            30 * 1000,
            ""
        )
    }

    override fun load() {
        super.load()
        splashAd.setAdSourceStatusListener(statusListener)
        // A value of 0 in the ad info falls back to the SDK-wide default
        splashAd.setLocalExtra(HashMap<String, Any>().apply {
            put(StringDecoder.decode("", ""), AdSdkManager.getConfig().privacyConfig.appId())
            put(StringDecoder.decode("", ""), AdSdkManager.getConfig().privacyConfig.appKey())
        })
        splashAd.loadAd()
    }

    override fun getEcpm(): Int {
        return splashAd.checkAdStatus()?.atTopAdInfo.getEcpmScaled().toInt()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        splashAd.show(activity, parentView)
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        if (!isTimeout) {
            notifyLoaded(splashAd.checkAdStatus()?.atTopAdInfo, GatherEntry.gather(splashAd), GatherEntry.getRequestId(splashAd))
        }
    }

    override fun onNoAdError(error: AdError) {
        notifyErrorCode(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onAdDismiss(info: ATAdInfo?, extra: ATSplashAdExtraInfo?) {
        notifyClosed()
    }

    override fun onAdLoadTimeout() {
        notifyError(ApiError9001())
    }

    override fun onAdShow(info: ATAdInfo) {
        reportAdFill(info, GatherEntry.getRequestId(splashAd))
    }

    override fun onAdClick(info: ATAdInfo) {
        reportAdRequest(info, GatherEntry.getRequestId(splashAd))
    }
}
