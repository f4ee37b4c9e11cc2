package app.ad.gdt

import ad.cluster.AdSdkManager
import ValvaBex.AdContainerHelper
import ads.callbacks.ApiError7005
import ads.callbacks.ApiError7003 as ApiErrorNoAd
import ads.core.AdInfo
import ads.core.FlyweightShowCallback
import ads.core.NativeAdapterContract
import config.StringDecoder as StringDecoder2
import android.app.Activity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

/**
 * ClassName : ExpressAdAdapter
 * Props :
 * ads.core.NativeAdapterContract
 * NativeExpressADListener
 *
 */
class ExpressAdAdapter(adInfo: AdInfo) : BaseAdAdapter(adInfo),
        NativeAdapterContract, NativeExpressAD.NativeExpressADListener {


    private var expressAd: NativeExpressAD? = null
    private var expressAdView: NativeExpressADView? = null
    private var gatheredData: Map<*, *>? = null


    init {
        expressAd =
                NativeExpressAD(
                        AdSdkManager.appContext!!,
                        ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adInfo.placementId,
                        this
                )
        expressAd?.setVideoOption(
                VideoOption.Builder()
                        .setAutoPlayPolicy(1)
                        .setAutoPlayMuted(true)
                        .build()
        )
    }

    override fun load() {
        super.load()
        expressAd?.loadAD(1)
    }

    override fun doShow(
            activity: Activity,
            parentView: ViewGroup,
            flyweightShowCallback: FlyweightShowCallback?
    ) {
        AdContainerHelper.checkContainer("", "", activity, "", "", parentView)
        if (expressAdView?.parent != null) {
            (expressAdView?.parent as ViewGroup).removeView(expressAdView)
        }
        parentView.addView(expressAdView, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        expressAd = null

    }

    /**
     * =========================[NativeExpressADListener]=========================
     */


    override fun onADLoaded(p0: MutableList<NativeExpressADView>?) {
        if (p0.isNullOrEmpty()) {
            notifyError(ApiErrorNoAd())
            return
        }
        expressAdView = p0[0]
        expressAdView?.render()
        gatheredData = GatherEntry.gather(expressAdView)
    }

    override fun onRenderFail(p0: NativeExpressADView?) {
        notifyError(ApiError7005())
    }

    override fun onRenderSuccess(p0: NativeExpressADView?) {
        reportLoaded(
                StringDecoder2.decode("", ""),
                gatheredData
        )
    }

    override fun onADExposure(p0: NativeExpressADView?) {
        reportExposed()
    }

    override fun onNoAD(p0: AdError?) {
        notifyErrorCode(p0?.errorCode, p0?.errorMsg)
    }

    override fun onADClosed(p0: NativeExpressADView?) {
        notifyClosed()
    }

    override fun onADClicked(p0: NativeExpressADView?) {
        reportClicked()
    }

    override fun onADLeftApplication(p0: NativeExpressADView?) {
    }

    /**
     * ========================[NativeExpressADListener end .]========================
     */
}
