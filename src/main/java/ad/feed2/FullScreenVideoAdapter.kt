package ad.feed2

import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.FullScreenAdContract
import config.StringDecoder as StringDecoder2
import ValvaBex.AdContainerHelper
import ad.cluster.toDoubleOrZero

import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import java.text.DecimalFormat

class FullScreenVideoAdapter(adInfo: AdInfo) : MediationAdapterBase(adInfo), FullScreenAdContract,
    TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    @JvmField
    var fullScreenAd: TTFullScreenVideoAd? = null
    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        AdContainerHelper.checkContainer("","",activity,"","",parentView)
        fullScreenAd?.setFullScreenVideoAdInteractionListener(this)
        fullScreenAd?.showFullScreenVideoAd(activity)
    }

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(codeId)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }
    override fun onSdkReady() {
        adNative.loadFullScreenVideoAd(createAdSlot(), this)
    }
    override fun destroy() {
        super.destroy()
        fullScreenAd?.mediationManager?.destroy()
        fullScreenAd = null
    }
    override fun onError(code: Int, message: String) {
        notifyErrorCode(code,message)
    }
    override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
        fullScreenAd = ttFullScreenVideoAd
        reportEcpmResult(GatherEntry.gatherTTValue(ttFullScreenVideoAd),GatherEntry.gather(ttFullScreenVideoAd))
    }
    override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {}
    @Deprecated("Deprecated in Java")
    override fun onFullScreenVideoCached() {}
    override fun onAdShow() {
        fullScreenAd?.let {
            reportShow(
                mapSdkNameToCode(it.mediationManager.showEcpm.sdkName),
                it.mediationManager?.showEcpm?.slotId,
                DecimalFormat(StringDecoder2.decode("", "")).format(
                    (it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100
                ))
        }
        logEcpmInfo(fullScreenAd?.mediationManager?.showEcpm)
    }
    override fun onAdVideoBarClick() {
        fullScreenAd?.let {
            reportClick(
                mapSdkNameToCode(it.mediationManager.showEcpm.sdkName),
                it.mediationManager?.showEcpm?.slotId,
                DecimalFormat(StringDecoder2.decode("", "")).format(
                    (it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100
                ))
        }
    }
    override fun onAdClose() {
        closeAd()
    }
    override fun onVideoComplete() {}
    override fun onSkippedVideo() {}
}
