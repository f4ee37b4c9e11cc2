package app.ads

import ad.report.AdEvent as AdRequestEvent
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight as AdInstance
import ads.core.ArgumentChecker
import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.config.ActivityCallbacks
import app.devicecheck.AdPolicy
import app.file.AppContextHolder
import valvabex.AdEventTracker
import app.animation.ErrorReporter.log as appCtxToast
import app.ads.RewardAdDialog as AdScreen
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.getUserState
import config.StringDecoder as StringDecoder2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

    suspend fun DelayedAdShow(adFlyweight: AdInstance, adActivity: AdScreen, internalSlot: Int) {
        delay(1000)

        val activity = ActivityCallbacks.getInstance().currentActivity
        activity?.let {
            val adContainer = adActivity.binding.adContainer
            adFlyweight.show(it, adContainer, object : AdCallback {
                override fun onAdShown() {
                    EventReporter.instance.logEvent(getUserState() + StringDecoder2.decode("", ""))
                }

                override fun onAdDismissed() {
                    adActivity.adLoader.dismissAllowingStateLoss()
                    adActivity.markPrivacyAgreed()
                    EventReporter.instance.logEvent(getUserState() + StringDecoder2.decode("", ""))
                    adActivity.lifecycleScope.launch {
                        AdManager.instance.preloadAd(1040, it.resources.getDimension(R.dimen.Hnnnn455Hn1).toInt())
                        if (getUserState() == StringDecoder2.decode("", "")) {
                            // no follow-up ad for this user state
                        } else {
                            delay(5000)
                            AdEventTracker.getInstance().start()
                            if (!AdPolicy.isAllowed()) {
                                EventReporter.instance.notifyEvent(getUserState() + StringDecoder2.decode("", ""))
                                AdManager.instance.requestAd(internalSlot, adFallOutCallback = object : AdLoadCallback {
                                    override fun onAdLoaded(adFlyweight: AdInstance) {
                                        AdManager.instance.preloadAd(1020)
                                        EventReporter.instance.emitEvent(getUserState() + StringDecoder2.decode("", ""))
                                        val activity = ActivityCallbacks.getInstance().currentActivity
                                        activity?.let {
                                            val adContainer = adActivity.binding.adContainer
                                            adFlyweight.show(it, adContainer, object : AdCallback {
                                                override fun onAdShown() {
                                                    EventReporter.instance.logEvent(getUserState() + StringDecoder2.decode("", ""))
                                                }

                                                override fun onAdDismissed() {
                                                    EventReporter.instance.logEvent(getUserState() + StringDecoder2.decode("", ""))
                                                }

                                                override fun onAdFailed(adError: AdError2) {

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
                                                    ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                                                    EventReporter.instance.dispatchEvent(getUserState() + StringDecoder2.decode("", ""))
                                                }
                                            })
                                        }
                                    }

                                    override fun onAdFailed() {

                                    }
                                }, coroutineScope = adActivity.lifecycleScope)

                            }
                        }
                    }
                }

                override fun onAdFailed(adError: AdError2) {
                    adActivity.adLoader.dismissAllowingStateLoss()
                    appCtxToast("", "", AppContextHolder)
                    adActivity.binding.actionButton.isClickable = true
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
                    ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                    EventReporter.instance.dispatchEvent(getUserState() + StringDecoder2.decode("", ""))
                    FirstTaskManager.cachedConfig = AdRequestEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                }
            })
        }
    }
