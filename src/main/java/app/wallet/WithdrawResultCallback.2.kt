package app.wallet

import app.file.ToastUtils
import app.file.roundFloat
import app.model4.TaskInfo
import app.analytics.EventReporter
import app.task2.TaskRewardManager as CoinRates
import eventbus.postEvent
import config.StringDecoder
import app.toast.showToast
import com.b.w.mobile.ui.core.createCashDialog

class WithdrawResultCallback(private val fragment: RewardDialogFragment2) : WithdrawFailureListener {
    override fun onWithdrawFailed(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
        EventReporter.sendEvent(StringDecoder.decode("", ""))

        when (withdrawErrorCode) {
            WithdrawErrorCode.SUCCESS -> {
                fragment.hideLoading()
                fragment.run {
                    activity?.run {
                        createCashDialog(
                            (withdrawItemData.cash / CoinRates.getProgress()).roundFloat(1).toString()
                        ).apply {
                            show(this@run.supportFragmentManager, StringDecoder.decode("", ""))
                        }
                    }
                    if (adapter.items[adapter.selectedPosition].isFakeNovice) {
                        WalletManager.reduceAdCount()
                        postEvent(TaskInfo("", 0))
                        postEvent(WalletPlaceholder())
                    }
                }
            }
            else -> {
                EventReporter.sendEvent(StringDecoder.decode("", ""))
                fragment.hideLoading()
                StringDecoder.decode("", "").showToast(ToastUtils.instance)
            }
        }
    }
}
