package ad.feed2

import ad.cluster.toDoubleOrZero
import ads.callbacks.ApiError7003 as NoAdError
import ads.core.AdAdapterContract
import ads.core.AdCallback
import ads.core.AdInfo
import ValvaBex.AdContainerHelper
import config.StringDecoder

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

import java.text.DecimalFormat

class ExpressBannerAd(adInfo: AdInfo) : MediationAdapterBase(adInfo), AdAdapterContract,
    TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener,
    TTAdDislike.DislikeInteractionCallback {
    @JvmField
    var gatherValues: Map<*, *>? = null
    @JvmField
    var gather: Map<*, *>? = null
    @JvmField
    var expressAd: TTNativeExpressAd? = null

    override fun onSdkReady() {
        adNative.loadBannerExpressAd(createAdSlot(), this)
    }
    override fun createAdSlot(): AdSlot {
        val slot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(expressViewWidth, 0f)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .setExtraObject(StringDecoder.decode("", ""), VideoOption.Builder().setAutoPlayMuted(true)
                            .setAutoPlayPolicy(1).build())
                    .setExtraObject(StringDecoder.decode("", ""), RequestParameters.Builder().downloadAppConfirmPolicy(
                            2
                    ).build())
                    .setExtraObject(StringDecoder.decode("", ""), true)
                    .setExtraObject(StringDecoder.decode("", ""), 1000)
                    .setExtraObject(StringDecoder.decode("", ""), 2000)
                    .setExtraObject(StringDecoder.decode("", ""), DownAPPConfirmPolicy.NOConfirm)
                    .build()
            )
            .build()
        return slot
    }
    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        AdContainerHelper.checkContainer("","",activity,"","",parentView)
        val expressAdView: View? = expressAd?.getExpressAdView()
        if (expressAdView?.parent != null) {
            (expressAdView.parent as ViewGroup).removeView(expressAdView)
        }
        expressAd?.setDislikeCallback(activity, this)
        parentView.addView(expressAdView)
    }

    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
        closeAd()
    }

    override fun onCancel() {
    }

    override fun onShow() {

    }

    override fun onAdShow(view: View, type: Int) {
        expressAd?.also {
            val platformCode = mapSdkNameToCode(it.mediationManager.showEcpm.sdkName)
            val slotId: String? = it.mediationManager?.showEcpm?.slotId
            val cpm2: String? = it.mediationManager?.showEcpm?.ecpm
            val cpm = if (cpm2 != null) cpm2.toDoubleOrZero() else 0.0
            reportShow(
                platformCode,
                slotId,
                DecimalFormat(StringDecoder.decode("", "")).format(cpm * 100)
            )
        }
        logEcpmInfo(expressAd?.mediationManager?.showEcpm)
    }

    override fun onAdClicked(view: View, type: Int) {
        expressAd?.also {
            val platformCode = mapSdkNameToCode(it.mediationManager.showEcpm.sdkName)
            val slotId: String? = it.mediationManager?.showEcpm?.slotId
            val cpm2: String? = it.mediationManager?.showEcpm?.ecpm
            val cpm = if (cpm2 != null) cpm2.toDoubleOrZero() else 0.0
            reportClick(
                platformCode,
                slotId,
                DecimalFormat(StringDecoder.decode("", "")).format(cpm * 100)
            )
        }
    }

    override fun onError(code: Int, message: String) {
        notifyErrorCode(code, message)
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (ads.isNullOrEmpty()) {
            notifyError(NoAdError())
            return
        }
        // Only the first returned ad is kept
        for (ttNativeExpressAd in ads) {
            gather = GatherEntry.gather(ttNativeExpressAd)
            gatherValues = GatherEntry.gatherTTValue(ttNativeExpressAd)
            expressAd = ttNativeExpressAd
            ttNativeExpressAd.setExpressInteractionListener(this)
            ttNativeExpressAd.render()
            break
        }
    }

    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
        notifyErrorCode(p2, p1)
    }

    override fun onRenderSuccess(view: View, p1: Float, p2: Float) {
        reportEcpmResult(
            gatherValues,
            gather
        )
    }
    override fun destroy() {
        super.destroy()
        expressAd?.destroy()
        expressAd = null
    }
}
