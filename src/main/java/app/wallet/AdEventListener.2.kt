package app.wallet

import ads.callbacks.AdError2
import ads.core.AdCallback
import app.file.ToastUtils
import config.StringDecoder
import app.toast.showToast
import app.analytics.EventReporter

class AdEventListener(private val fragment: RewardDialogFragment2) : AdCallback {
    override fun onAdShown() {
    }

    override fun onAdClosed() {
    }

    override fun onAdFailed(adError: AdError2) {
        fragment.hideLoading()
        "${StringDecoder.decode("","")}".showToast(ToastUtils.instance)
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
        EventReporter.reportEvent(StringDecoder.decode("", ""))
        if (fragment.adapter.selectedPosition < fragment.adapter.items.size) {
            WalletManager.requestWithdraw(
                fragment.adapter.items[fragment.adapter.selectedPosition],
                WithdrawResultCallback(fragment)
            )
        } else {
            EventReporter
                .sendEvent(StringDecoder.decode("", ""))
            fragment.hideLoading()
            "${StringDecoder.decode("","")}".showToast(ToastUtils.instance)
        }
    }

}
