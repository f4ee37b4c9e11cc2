package app.wallet

import app.animation.Logger
import app.file.ToastUtils
import config.StringDecoder

class AdShowCallback(
    private val activity: CoinWidgetActivity
) : ads.core.AdLoadListener {

    override fun onAdLoaded(ad: ads.model.AdFlyweight) {
        Analytics.EventTracker.instance

            .trackEvent(StringDecoder.decode("", ""))

        val binding = activity.getViewBinding()
        ad.show(/* activity = */ activity,
                /* container = */ binding.layout,
                /* listener = */ WithdrawAdListener(activity)
        )
    }

    override fun onAdFailed() {
        Analytics.EventTracker.instance

            .trackEvent(StringDecoder.decode("", ""))

        activity.close()

        Logger.log("",
                "",
                ToastUtils.instance)
    }
}
