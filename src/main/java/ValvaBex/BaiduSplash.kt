package ValvaBex

import ad.cluster.AdSdkManager
import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.DestroyableAd
import android.view.ViewGroup
import app.model.parseAdPlacement
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import config.StringDecoder
import android.app.Activity

class BaiduSplash(adInfo: AdInfo) : BaseAdapter(adInfo), SplashInteractionListener, DestroyableAd {

    override fun load() {
        super.load()
        splashAd.load()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        splashAd.show(parentView)
    }

    val splashAdLazy = lazy {
        // A size of 0 means the placement gives none, so the SDK manager's default is used
        val width = if (adInfo.width == 0) AdSdkManager.defaultWidth() else adInfo.width
        val height = if (adInfo.height == 0) AdSdkManager.defaultHeight() else adInfo.height
        val rq = RequestParameters.Builder().setHeight(height).setWidth(width)
            .addExtra(StringDecoder.decode("", ""),
                rewardProvider?.duration?.toString()
                    ?: StringDecoder.decode("", ""))
            .addExtra(StringDecoder.decode("", ""),
                StringDecoder.decode("", "")).build()
        SplashAd(AdSdkManager.context!!, adInfo.placementId, rq, this)
    }

    val rewardProviderLazy = lazy {
        parseAdPlacement(adInfo.customModelJson)
    }

    val splashAd by splashAdLazy
    val rewardProvider by rewardProviderLazy

    override fun onAdPresent() {

    }


    override fun onAdClick() {
        notifyClicked(if (splashAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("",
            "") else ((splashAd.ecpmLevel?.toFloat() ?: 0f) * 100f).toString())
    }


    override fun onAdDismissed() {
        notifyClosed()
    }


    override fun onAdFailed(p0: String?) {
        notifyErrorCode(-1, p0)
    }


    override fun onAdExposed() {
        notifyExposed(if (splashAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("",
            "") else ((splashAd.ecpmLevel?.toFloat() ?: 0f) * 100f).toString())
    }

    override fun onAdSkip() {

    }

    override fun onADLoaded() {
        notifyLoaded(((splashAd.ecpmLevel?.toFloat() ?: 0f) * 100f).toString())
    }

    override fun onAdCacheSuccess() {
    }

    override fun onAdCacheFailed() {

    }

    override fun onLpClosed() {
        notifyClosed()

    }

    override fun destroy() {
        super.destroy()
        splashAd.destroy()
    }

}
