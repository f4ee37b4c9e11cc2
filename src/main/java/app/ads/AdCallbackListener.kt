package app.ads

import ZenriVik.AdManager
import ad.report.AdEvent
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.checkParams
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter as Analytics
import app.ads.RewardAdDialog as AdScreen
import app.file.ToastUtils
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.launch
import app.animation.Logger
import config.StringDecoder as StringDecoder2

/**
 * 广告回调：展示、关闭、失败与广告事件上报。
 *
 * @see AdScreen
 */
class AdCallbackListener(
    private val host: AdScreen,
) : AdCallback {

    override fun onAdShown() {
        Analytics.instance.logEvent(StringDecoder2.decode("", ""))
    }

    override fun onAdClosed() {
        host.getAdLoaderOf().dismissAllowingStateLoss()
        host.markPrivacyAgreed()
        Analytics.instance.dispatchEvent(StringDecoder2.decode("", ""))
        host.lifecycleScope.launch {
            AdManager.instance.preloadAd(
                1040,
                host.resources.getDimension(R.dimen.ad_height).toInt()
            )
        }
    }

    override fun onAdFailed(adError: AdError2) {
        host.getAdLoaderOf().dismissAllowingStateLoss()
        Logger.log("", "", ToastUtils.instance)
        host.getBindingOf().actionView.isClickable = true
    }

    override fun reportAdEvent(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    ) {
        checkParams(
            "", "", uuid, "", "", adId,
            "", "", requestId
        )
        Analytics.instance.sendEvent(StringDecoder2.decode("", ""))
        FirstTaskManager.cachedConfig = AdEvent(
            uuid, slotId, platformId, adId, price, adActivityTime
        )
    }
}
