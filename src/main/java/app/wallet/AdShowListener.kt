package app.wallet

import ads.core.AdCallback
import ads.core.ArgumentChecker
import ads.callbacks.AdError2
import app.analytics.EventReporter
import app.animation.ErrorReporter
import app.file.AppContextHolder
import config.StringDecoder
import app.wallet.WalletManager

class AdShowListener(private val activity: CoinRewardActivity) :
    AdCallback {

    override fun onAdFailed(adError: AdError2) {
        activity.hideLoading()
        ErrorReporter.log("", "", AppContextHolder.instance)
    }

    override fun onAdShown() {}

    override fun onAdClosed() {}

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
        val analytics = EventReporter.instance
        analytics.reportEvent(StringDecoder.decode("", ""))

        // Continue with the adapter's current item while the index is still in range
        if (CoinRewardActivity.getAdapterOf(activity).index < activity.getAdapter().items.size) {
            WalletManager.requestWithdraw(activity.getAdapter().items[activity.getAdapter().index], WithdrawCallback(activity))
        } else {
            analytics.trackEvent(StringDecoder.decode("", ""))
            activity.hideLoading()
            ErrorReporter.log("", "", AppContextHolder.instance)
        }
    }
}
