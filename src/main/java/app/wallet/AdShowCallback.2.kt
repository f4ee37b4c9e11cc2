package app.wallet

import ads.core.AdFlyweight
import app.analytics.EventReporter
import common.AppContextHolder
import errors.ErrorReporter
import ZenriVik.AdListener as AdLoadListener
import config.StringDecoder as StringDecoder2

class AdShowCallback(
    val activity: RewardActivity,
) : AdLoadListener {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        EventReporter.trackAdLoad(StringDecoder2.decode("", ""))
        adFlyweight.showAd(activity, activity.viewBinding.adContainer, AdListener(activity))
    }

    override fun onAdFailed() {
        EventReporter.trackAdLoad(StringDecoder2.decode("", ""))
        activity.reloadAd()
        ErrorReporter.report("", "", AppContextHolder)
    }

}
