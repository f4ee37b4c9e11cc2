package app.wallet

import ads.core.AdCallback
import ads.callbacks.AdError2 as AdError
import config.StringDecoder
import com.b.w.mobile.ui.core.userState

class RewardAdListener(
    private val walletFragment: WalletWithdrawFragment,
    private val skipBalanceCheck: Boolean
) : AdCallback {

    override fun onAdLoaded() {
        // do nothing
    }

    override fun onAdClosed() {
        walletFragment.loadingDialog.dismissAllowingStateLoss()
    }

    override fun onAdFailed(adError: AdError) {
        // do nothing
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
        if (!skipBalanceCheck) {
            if (userState != StringDecoder.decode("", "")) {
                return
            }
            // Only go on when the coin balance is above the limit
            val balance = WalletManager.coinBalance?.coin
            if (balance == null || WalletManager.coinLimit.value >= balance) {
                return
            }
        }
        WalletWithdrawFragment.showWithdrawDialogOf(walletFragment)
    }
}
