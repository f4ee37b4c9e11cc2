package adapters

import ad.cluster.AdSdkManager
import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.OnRewardVerifyCallback as RewardCallback
import ads.core.RewardVerifier
import ValvaBex.AdContainerHelper
import config.StringDecoder
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.b.w.core.detail.GatherEntry
import org.json.JSONObject

class RewardVideoAdapter(adInfo: AdInfo) : AdSourceTracker(adInfo), RewardVerifier, ATRewardVideoListener {

    private var rewardCallback: RewardCallback? = null

    private val adInfoJson: JSONObject by lazy {
        JSONObject().apply {
            put(StringDecoder.decode("", ""), AdSdkManager.requireContext().packageName)
            put(StringDecoder.decode("", ""), uuid)
            put(StringDecoder.decode("", ""), adInfo.unitId)
            put(StringDecoder.decode("", ""), AdSdkManager.getConfig().privacyConfig.appKey())
        }
    }

    private val localExtra: Map<String, Any> by lazy {
        mutableMapOf<String, Any>(
                StringDecoder.decode("", "") to
                        adInfoJson.toString()
        )
    }

    private var rewardVideoAd: ATRewardVideoAd? = null

    init {
        val activity = AdSdkManager.currentActivity
            ?: AdSdkManager.requireContext()
        rewardVideoAd = ATRewardVideoAd(
            activity,
            adInfo.unitId
        ).apply {
            setAdListener(this@RewardVideoAdapter)
            setLocalExtra(localExtra)
        }
    }

    override fun load() {
        super.load()
        rewardVideoAd?.setAdSourceStatusListener(statusListener)
        rewardVideoAd?.load()
    }

    override fun verifyReward(onRewardVerifyCallback: RewardCallback) {
        rewardCallback = onRewardVerifyCallback
    }

    override fun getEcpm(): Int {
        return rewardVideoAd?.checkAdStatus()?.atTopAdInfo.getEcpmScaled().toInt()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        AdContainerHelper.checkContainer("", "", activity, "", "", parentView)
        rewardVideoAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun onReward(info: ATAdInfo) {
        rewardCallback?.onVerified()
    }

    override fun onRewardedVideoAdClosed(info: ATAdInfo) {
        notifyClosed()
    }

    override fun onRewardedVideoAdFailed(error: AdError) {
        notifyErrorCode(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onRewardedVideoAdLoaded() {
        notifyLoaded(
            rewardVideoAd?.checkAdStatus()?.atTopAdInfo,
            GatherEntry.gather(rewardVideoAd),
            GatherEntry.getRequestId(rewardVideoAd)
        )
    }

    override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {
        reportAdRequest(info, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError, info: ATAdInfo) {
        onRenderFailed(error.code.toIntOrNull() ?: 0, error.desc)
    }

    override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
        reportAdFill(info, GatherEntry.getRequestId(rewardVideoAd))
    }
}
