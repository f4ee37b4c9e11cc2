package ValvaBex

import ad.cluster.AdSdkManager
import ads.core.AdCallback
import ads.core.AdInfo
import ads.core.RewardVerifier
import ads.core.RewardVerifyCallback
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RewardVideoAd
import config.StringDecoder

class BaiduRewardVideo(adInfo: AdInfo) : BaseAdapter(adInfo),
    RewardVerifier,
    RewardVideoAd.RewardVideoAdListener {

    override fun load() {
        super.load()
        rewardVideoAd.load()
    }


    override fun verifyReward(callback: RewardVerifyCallback) {
        rewardVerifyCallback = callback
    }

    var rewardVerifyCallback: RewardVerifyCallback? = null


    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdCallback?) {
        rewardVideoAd.show()
    }

    val rewardAdLazy = lazy {
        RewardVideoAd(AdSdkManager.context!!, adInfo.placementId, this)
    }

    val rewardVideoAd: RewardVideoAd by rewardAdLazy

    override fun onAdShow() {
        notifyExposed(if (rewardVideoAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("",
            "") else ((rewardVideoAd.ecpmLevel?.toFloat() ?: 0f) * 100f).toString())
    }

    override fun onAdClick() {
        notifyClicked(if (rewardVideoAd.ecpmLevel.isNullOrEmpty()) StringDecoder.decode("",
            "") else ((rewardVideoAd.ecpmLevel?.toFloat() ?: 0f) * 100f).toString())
    }

    override fun onAdClose(p0: Float) {
        notifyClosed()
    }

    override fun playCompletion() {

    }

    override fun onAdFailed(p0: String?) {
        notifyErrorCode(-1, p0)
    }

    override fun onRewardVerify(it: Boolean) {
        if (it) {
            rewardVerifyCallback?.onVerified()
        }
    }

    override fun onAdSkip(progress: Float) {
    }

    override fun onAdLoaded() {
        notifyLoaded(((rewardVideoAd.ecpmLevel?.toFloat() ?: 0f) * 100f).toString())
    }

    override fun onVideoDownloadSuccess() {

    }

    override fun onVideoDownloadFailed() {

    }

}
