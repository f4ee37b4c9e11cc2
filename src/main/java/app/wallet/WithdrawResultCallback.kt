package app.wallet

import app.analytics.Analytics
import app.bus.EventBus
import app.bus.ServiceRegistry
import app.wallet.CoinRate
import app.file.AppContextHolder
import app.file.formatCoin
import config.StringDecoder
import app.wallet.TaskEvent
import app.wallet.ToastHelper
import com.b.w.mobile.ui.core.createCashDialog

class WithdrawResultCallback(private val walletFragment: WalletWithdrawFragment) :
    WithdrawFailureListener {
    override fun onWithdrawFailed(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
        Analytics.instance.logEvent(StringDecoder.decode("", ""))

        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            walletFragment.run {
                refreshWallet()
                activity?.run {
                    createCashDialog(
                        (withdrawItemData.amount / CoinRate.shared.currentRate().rate).formatCoin(1).toString()
                    ).show(supportFragmentManager, StringDecoder.decode("", ""))
                }

                // Falls back to the first item when nothing is selected
                if (adapter.items[if (adapter.selectedIndex == -1) 0 else adapter.selectedIndex].selected) {
                    WalletManager.reduceAdCount()
                    val taskEvent = TaskEvent("", 0)
                    ServiceRegistry.get(EventBus::class.java).post(TaskEvent::class.java.name, taskEvent, 0L)
                    val event = WalletPlaceholder()
                    ServiceRegistry.get(EventBus::class.java).post(WalletPlaceholder::class.java.name, event, 0L)
                }
            }
        } else {
            Analytics.instance.logEvent(StringDecoder.decode("", ""))
            walletFragment.refreshWallet()
            ToastHelper.show("", "", AppContextHolder.instance)
        }
    }
}
