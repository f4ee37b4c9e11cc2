package app.wallet

import ads.callbacks.AdError2
import ads.core.AdCallback
import app.file.ToastUtils
import config.StringDecoder
import app.toast.showToast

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
        Analytics.EventTracker.instance.recordEvent(StringDecoder.decode("", ""))
        if (fragment.adapter.position < fragment.adapter.items.size) {
            WalletManager.requestWithdraw(
                fragment.adapter.items[fragment.adapter.position],
                WithdrawResultCallback(fragment)
            )
        } else {
            Analytics.EventTracker.instance
                .sendEvent(StringDecoder.decode("", ""))
            fragment.hideLoading()
            "${StringDecoder.decode("","")}".showToast(ToastUtils.instance)
        }
    }

}
