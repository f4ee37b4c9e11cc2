package ValvaBex

import ad.cluster.AdSdkManager
import ads.callbacks.ApiError8001 as ExposureFailedError
import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.CloseableAd
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import config.StringDecoder

class BaiduExpressInterstitial(adInfo: AdInfo) : BaseAdapter(adInfo), ExpressInterstitialListener,CloseableAd {
    val expressAdLazy = lazy {
        ExpressInterstitialAd(AdSdkManager.context!!, adInfo.placementId)
    }

    override fun load() {
        super.load()
        expressAd.setLoadListener(this)
        expressAd.load()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        expressAd.show(activity)
    }

    val expressAd: ExpressInterstitialAd by expressAdLazy

    override fun onLpClosed() {
    }

    override fun onADLoaded() {
        notifyLoaded(((expressAd.ecpmLevel?.toFloat() ?: 0f) * 100f).toString())
    }

    override fun onAdFailed(p0: Int, p1: String?) {
        notifyErrorCode(p0, p1)
    }

    override fun onNoAd(p0: Int, p1: String?) {
        notifyErrorCode(p0, p1)
    }

    override fun onAdClose() {
        notifyClosed()
    }

    override fun onADExposed() {
        val uCoinPerThousand = if (expressAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("",
            "") else ((expressAd.ecpmLevel?.toFloat() ?: 0f) * 100f).toString()
        notifyExposed(uCoinPerThousand)
    }

    override fun onADExposureFailed() {
        onRenderFailed(ExposureFailedError())
    }

    override fun close() {
        tracker.getCurrentActivity()?.finish()
    }

    override fun onAdCacheSuccess() {
    }

    override fun onAdCacheFailed() {

    }

    override fun onAdClick() {
        // The click report carries the ECPM level scaled by 100, as on load and exposure
        notifyClicked(if (expressAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("", 
            "") else ((expressAd.ecpmLevel?.toFloat() ?: 0f) * 100f).toString())
    }

    override fun onVideoDownloadSuccess() {

    }

    override fun onVideoDownloadFailed() {

    }
}
