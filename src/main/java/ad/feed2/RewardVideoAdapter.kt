package ad.feed2

import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.RewardVerifier
import ads.core.VerifyCallback
import tracking.AdTrack.logger
import config.StringDecoder as StringDecoder2
import ValvaBex.AdContainerHelper
import ad.cluster.toDoubleOrZero

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import java.text.DecimalFormat

class RewardVideoAdapter(adInfo: AdInfo) : MediationAdapterBase(adInfo), TTAdNative.RewardVideoAdListener,
    TTRewardVideoAd.RewardAdInteractionListener, RewardVerifier {

    @JvmField
    var rewardAd: TTRewardVideoAd? = null
    @JvmField
    var verifyCallback: VerifyCallback? = null
    override fun verifyReward(onRewardVerifyCallback: VerifyCallback) {
        verifyCallback = onRewardVerifyCallback
    }
    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        AdContainerHelper.checkContainer("","",activity,"","",parentView)
        rewardAd?.setRewardAdInteractionListener(this)
        rewardAd?.showRewardVideoAd(activity)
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
        adNative.loadRewardVideoAd(createAdSlot(), this)
    }
    override fun destroy() {
        super.destroy()
        rewardAd?.mediationManager?.destroy()
        rewardAd = null
    }
    override fun onError(code: Int, message: String) {
        notifyErrorCode(code,message)
    }
    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
        rewardAd = ttRewardVideoAd
        reportEcpmResult(GatherEntry.gatherTTValue(ttRewardVideoAd),GatherEntry.gather(rewardAd))
    }
    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {}
    @Deprecated("Deprecated in Java")
    override fun onRewardVideoCached() {}
    override fun onAdShow() {
        rewardAd?.let {
            logger.forTag(StringDecoder2.decode("", "")).log(StringDecoder2.decode("", "")+GatherEntry.gather(rewardAd))
            reportShow(
                sdkNameCode = mapSdkNameToCode(it.mediationManager.showEcpm.sdkName),
                slotId = it.mediationManager?.showEcpm?.slotId,
                ecpm = DecimalFormat(StringDecoder2.decode("", "")).format((it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100)
            )
        }
        logEcpmInfo(rewardAd?.mediationManager?.showEcpm)
    }
    override fun onAdVideoBarClick() {
        rewardAd?.let {
            reportClick(
                sdkNameCode = mapSdkNameToCode(it.mediationManager.showEcpm.sdkName),
                slotId = it.mediationManager?.showEcpm?.slotId,
                ecpm = DecimalFormat(StringDecoder2.decode("", "")).format((it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100)
            )
        }
    }
    override fun onAdClose() {
        closeAd()
    }
    override fun onVideoComplete() {}
    override fun onVideoError() {
        onRenderFailed(AdError2())
    }
    @Deprecated("Deprecated in Java")
    override fun onRewardVerify(isVerified: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMessage: String?) {}
    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        if(isRewardValid)verifyCallback?.onVerified()
    }

    override fun onSkippedVideo() {}
}
