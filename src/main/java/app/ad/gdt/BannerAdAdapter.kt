package app.ad.gdt

import ad.cluster.AdSdkManager
import ValvaBex.AdContainerHelper
import ads.core.AdAdapterContract
import ads.core.AdInfo
import ads.core.FlyweightShowCallback
import config.StringDecoder as StringDecoder2
import android.app.Activity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/**
 * ClassName : BannerAdAdapter
 * Props : UnifiedBannerADListener
 *
 */
class BannerAdAdapter(adInfo: AdInfo) : BaseAdAdapter(adInfo),
        AdAdapterContract, UnifiedBannerADListener {

    private var bannerView: UnifiedBannerView? = null

    init {
        bannerView = UnifiedBannerView(
                AdSdkManager.currentActivity,
                adInfo.placementId, this)
    }

    override fun load() {
        super.load()
        bannerView?.loadAD()
    }

    override fun doShow(
            activity: Activity,
            parentView: ViewGroup,
            flyweightShowCallback: FlyweightShowCallback?
    ) {
        AdContainerHelper.checkContainer("", "", activity, "", "", parentView)
        if (bannerView?.parent != null) {
            (bannerView?.parent as ViewGroup).removeView(bannerView)
        }
        parentView.addView(bannerView, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }


    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }


    /*** [UnifiedBannerADListener] **/
    override fun onADReceive() {
        reportLoaded(
                StringDecoder2.decode("", ""),
                GatherEntry.gather(bannerView)
        )
    }

    override fun onNoAD(adError: AdError?) {
        notifyErrorCode(adError?.errorCode, adError?.errorMsg)
    }

    override fun onADExposure() {
        if (bannerView != null) {
            reportExposed()
        }
    }

    override fun onADClosed() {
        notifyClosed()
    }

    override fun onADClicked() {
        if (bannerView != null) {
            reportClicked()
        }
    }

    override fun onADLeftApplication() {

    }


    /*** [UnifiedBannerADListener end .] **/
}
