package app.wallet

import ZenriVik.AdListener as AdLoadCallback
import ads.core.LoadedAd
import app.analytics.EventReporter
import app.animation.ErrorReporter
import app.file.AppContextHolder
import config.StringDecoder

class AdLoadListener(
    private val activity: CoinRewardActivity
) : AdLoadCallback {

    override fun onAdFailed() {
        EventReporter.instance.fireEvent(StringDecoder.decode("", ""))

        activity.hideLoading()

        ErrorReporter.log("", "", AppContextHolder.instance)
    }

    override fun onAdLoaded(adFlyweight: LoadedAd) {
        EventReporter.instance.fireEvent(StringDecoder.decode("", ""))

        adFlyweight.show(activity, activity.viewBinding.container, AdShowListener(activity))
    }
}
