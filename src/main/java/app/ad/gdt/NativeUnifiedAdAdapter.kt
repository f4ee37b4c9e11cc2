package app.ad.gdt

import ad.cluster.AdSdkManager
import ValvaBex.AdContainerHelper
import ads.callbacks.ApiError7003 as ApiErrorNoAd
import ads.core.AdInfo
import ads.core.FlyweightShowCallback
import ads.core.NativeAdapterContract
import ads.nativead.NativeAdFactory as NativeAdWrapperFactory
import app.model.fromJson
import config.StringDecoder as StringDecoder2
import android.app.Activity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

/**
 * ClassName : NativeUnifiedAdAdapter
 * Props :
 * NativeADEventListener
 * NativeADUnifiedListener
 * ads.core.NativeAdapterContract
 *
 */
class NativeUnifiedAdAdapter(adInfo: AdInfo) : BaseAdAdapter(adInfo),
        NativeAdapterContract, NativeADUnifiedListener, NativeADEventListener {

    private var unifiedAd: NativeUnifiedAD? = null
    private var adData: NativeUnifiedADData? = null

    init {
        unifiedAd = NativeUnifiedAD(AdSdkManager.appContext!!, adInfo.placementId, this)
    }

    override fun load() {
        super.load()
        unifiedAd?.loadData(1)
    }

    override fun doShow(
            activity: Activity,
            parentView: ViewGroup,
            flyweightShowCallback: FlyweightShowCallback?
    ) {
        AdContainerHelper.checkContainer("", "", activity, "", "", parentView)
        val customModel = fromJson(adInfo.customModelJson)
        val adView = NativeAdWrapperFactory.createByModelId(
                customModel?.getCustomModelValue(), adData!!
        )?.createAdView(activity) ?: return onRenderFailed(ApiErrorNoAd())
        parentView.addView(adView, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }


    override fun destroy() {
        super.destroy()
        adData?.destroy()
        unifiedAd = null

    }

    /**
     * [NativeADUnifiedListener]
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        if (list.isNullOrEmpty()) {
            notifyError(ApiErrorNoAd())
            return
        }
        adData = list[0]
        adData?.setNativeAdEventListener(this)
        reportLoaded(
                StringDecoder2.decode("", ""),
                GatherEntry.gather(adData)
        )
    }

    override fun onNoAD(adError: AdError?) {
        notifyErrorCode(adError?.errorCode, adError?.errorMsg)
    }

    /**
     * [NativeADUnifiedListener end .]
     */


    /**
     * [NativeADEventListener]
     */

    override fun onADExposed() {
        reportExposed()
    }

    override fun onADStatusChanged() {
    }

    override fun onADError(adError: AdError?) {
        notifyErrorCode(adError?.errorCode, adError?.errorMsg)
    }

    override fun onADClicked() {
        reportClicked()
    }

    override fun onActivityResume() {
        adData?.resume()
    }

    /**
     * [NativeADEventListener end .]
     */
}
