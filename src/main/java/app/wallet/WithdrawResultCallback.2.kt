package app.wallet

import app.file.ToastUtils
import app.file.amountFormat
import app.model4.TaskInfo
import config.StringDecoder
import app.toast.showToast
import com.b.w.mobile.ui.core.createCashDialog

class WithdrawResultCallback(private val fragment: RewardDialogFragment2) : WithdrawFailureListener {
    override fun onWithdrawFailed(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
        Analytics.EventTracker.instance.sendEvent(StringDecoder.decode("", ""))

        when (withdrawErrorCode) {
            WithdrawErrorCode.SUCCESS -> {
                fragment.hideLoading()
                fragment.run {
                    activity?.run {
                        createCashDialog(
                            (withdrawItemData.amount / CoinRates.CoinRate.getRate().value).let {
                                amountFormat(
                                    it
                                )
                            }.toString()
                        ).apply {
                            show(this@run.supportFragmentManager, StringDecoder.decode("", ""))
                        }
                    }
                    if (adapter.items[adapter.position].rewardable) {
                        WalletManager.reduceAdCount()
                        EventSubscribers.SubscriberRegistry.getSubscriber(EventSubscribers.EventSubscriber::class.java)
                            .dispatch(TaskInfo::class.java.name, TaskInfo("", 0), 0L)
                        EventSubscribers.SubscriberRegistry.getSubscriber(EventSubscribers.EventSubscriber::class.java)
                            .dispatch(WalletPlaceholder::class.java.name, WalletPlaceholder(), 0L)
                    }
                }
            }
            else -> {
                Analytics.EventTracker.instance.sendEvent(StringDecoder.decode("", ""))
                fragment.hideLoading()
                StringDecoder.decode("", "").showToast(ToastUtils.instance)
            }
        }
    }
}
