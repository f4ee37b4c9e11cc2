package app.ads

import ad.report.AdEvent as AdRequestEvent
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.ArgumentChecker
import androidx.lifecycle.lifecycleScope
import ZenriVik.AdManager
import app.analytics.Analytics
import app.animation.ErrorReporter
import app.config.ActivityCallbacks
import app.devicecheck.AdPolicy
import app.file.AppContextHolder
import config.StringDecoder as StringDecoder2
import app.task2.TaskRewardManager
import app.tracking.AdEventTracker
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun RewardDialogFragment.showAd(adFlyweight: AdFlyweight, fragment: RewardDialogFragment) {
    delay(1000)
    val activity = ActivityCallbacks.getInstance().currentActivity
    if (activity != null) {
        val hostScope = fragment.requireActivity().lifecycleScope
        adFlyweight.show(activity, fragment.binding.adContainer, object : AdCallback {
            override fun onAdShown() {
                Analytics.trackAdShown(StringDecoder2.decode("", ""))
            }

            override fun onAdClosed() {
                fragment.adDialog.dismissAllowingStateLoss()
                fragment.markPrivacyAgreed()
                Analytics.trackAdClosed(StringDecoder2.decode("", ""))
                hostScope.launch {
                    delay(5000)
                    AdManager.instance.run {
                        preloadAd(1040, activity.resources.getDimension(R.dimen.Hnnnn455Hn1).toInt())
                        preloadAd(1020)
                        AdEventTracker.getInstance().start()
                        if (!AdPolicy.check()) {
                            Analytics.trackAdRequest(StringDecoder2.decode("", ""))
                            requestAd(1022, adFallOutCallback = AdShowCallback(fragment), coroutineScope = hostScope)
                        }
                    }
                }
            }

            override fun onAdFailed(adError: AdError2) {
                fragment.adDialog.dismissAllowingStateLoss()
                ErrorReporter.logError("", "", AppContextHolder)
                fragment.binding.clickArea.isClickable = true
            }

            override fun reportAdEvent(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String
            ) {
                ArgumentChecker.checkParams(
                    "",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId
                )
                Analytics.trackAdReward(StringDecoder2.decode("", ""))
                val currentBid = BidManager.currentBid()
                // The reward key depends on whether this price plus the current bid passes the threshold
                val newRevenue = price + (currentBid?.price ?: 0L)
                val taskId = if (newRevenue > 0x2DC6C0L) {
                    StringDecoder2.decode("", "")
                } else {
                    StringDecoder2.decode("", "")
                }
                TaskRewardManager.getInstance().submit(
                    taskId,
                    AdRequestEvent(
                        uuid, slotId, platformId, adId, price, adActivityTime
                    )
                )
                fragment.initViews()
            }
        })
    }
}
