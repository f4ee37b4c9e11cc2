package adapters

import ad.cluster.AdSdkManager
import ads.core.AdAdapterContract
import ads.core.AdCallback
import ads.core.AdInfo
import android.app.Activity
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.b.w.core.detail.GatherEntry
import ValvaBex.AdContainerHelper as ContainerChecker

public class BannerAdapter(adInfo: AdInfo) : AdSourceTracker(adInfo), AdAdapterContract, ATBannerListener {

    var bannerView: ATBannerView? = null
        private set

    init {
        val currentActivity = AdSdkManager.currentActivity
        bannerView = ATBannerView(currentActivity)

        bannerView?.setPlacementId(adInfo.placementId)
        bannerView?.setBannerAdListener(this)
    }

    override fun load() {
        super.load()
        bannerView?.loadAd()
    }

    override fun getEcpm(): Int {
        val adStatus = bannerView?.checkAdStatus()
        val topInfo = adStatus?.getATTopAdInfo()
        return topInfo.getEcpmScaled().toInt()
    }

    override fun doShow(
        activity: Activity,
        adContainer: ViewGroup,
        singleUseListener: AdCallback?
    ) {
        ContainerChecker.checkContainer("", "", activity, "", "", adContainer)

        if (bannerView?.getParent() != null) {
            val parentViewGroup = bannerView?.getParent() as ViewGroup
            parentViewGroup.removeView(bannerView)
        }

        adContainer.addView(bannerView, ViewGroup.LayoutParams(-1, -2))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    // ATBannerListener interface implementation

    override fun onBannerAutoRefreshFail(adError: AdError?) { /* Ignored */ }

    override fun onBannerAutoRefreshed(atAdInfo: ATAdInfo?) { /* Ignored */ }

    override fun onBannerClicked(adInfo: ATAdInfo) {
        val requestId = GatherEntry.getRequestId(bannerView)
        reportAdRequest(adInfo, requestId)
    }

    override fun onBannerClose(adInfo: ATAdInfo) {
        notifyClosed()
    }

    /**
     * 加载广告失败回调
     */
    override fun onBannerFailed(adError: AdError) {
        notifyErrorCode(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onBannerLoaded() {
        val adStatus = bannerView?.checkAdStatus()
        val innerAdInfo = GatherEntry.gather(bannerView)
        val reqId = GatherEntry.getRequestId(bannerView)
        notifyLoaded(adStatus?.getATTopAdInfo(), innerAdInfo, reqId)
    }

    override fun onBannerShow(adInfo: ATAdInfo) {
        val requestId = GatherEntry.getRequestId(bannerView)
        reportAdFill(adInfo, requestId)
    }
}
