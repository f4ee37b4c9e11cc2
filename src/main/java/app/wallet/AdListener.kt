package app.wallet

import ads.core.AdCallback
import ads.core.checkParams
import app.analytics.EventReporter
import ads.callbacks.AdError2 as AdError
import app.file.AppContextHolder
import app.animation.ErrorReporter
import config.StringDecoder as StringDecoder2

class AdListener(
    val activity: RewardActivity
) : AdCallback {
    override fun reportAdEvent(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        checkParams("", "", uuid, "", "", adId, "", "", requestId)
        EventReporter.reportEvent(StringDecoder2.decode("", ""))
        if (RewardActivity.adapterOf(activity).position < activity.adapter.items.size) {
            WalletManager.requestWithdraw(activity.adapter.items[activity.adapter.position], WithdrawCallback(activity))
        } else {
            EventReporter.trackEvent(StringDecoder2.decode("", ""))
            activity.reloadAd()
            ErrorReporter.report("", "", AppContextHolder)
        }
    }

    override fun onAdShown() {}

    override fun onAdClosed() {}

    override fun onAdFailed(adError: AdError) {
        activity.reloadAd()
        ErrorReporter.report("", "", AppContextHolder)
    }

}
