package app.wallet

import ads.core.AdCallback
import ads.callbacks.AdError2 as AdError
import ad.report.AdEvent
import ZenriVik.AdManager
import app.util.getScreenHeight
import app.bus.EventBus
import app.bus.ServiceRegistry
import app.wallet.CoinRate
import config.StringDecoder
import app.wallet.ToastHelper
import app.file.AppContextHolder
import androidx.fragment.app.FragmentActivity
import com.b.w.mobile.ui.core.R

class WithdrawAdListener(
    private val walletFragment: WalletWithdrawFragment,
    private val activity: FragmentActivity
) : AdCallback {

    fun onAdLoaded() {
        // do nothing
    }

    override fun onAdClosed() {
        AdManager.instance.preloadAd(
            1040,
            activity.getScreenHeight(),
            walletFragment.resources.getDimension(R.dimen.Es22s5sssE).toInt()
        )
    }

    override fun onAdFailed(adError: AdError) {
        walletFragment.notifyHostAddAction()

        ToastHelper.show("", "", AppContextHolder.instance)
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
        walletFragment.showHintDialog(StringDecoder.decode("", ""))
        CoinRate.shared
            .recordEvent(StringDecoder.decode("", ""), AdEvent(uuid, slotId, platformId, adId, price, adActivityTime))
        val event = WalletPlaceholder()
        ServiceRegistry.get(EventBus::class.java).post(WalletPlaceholder::class.java.name, event, 0L)
    }
}
