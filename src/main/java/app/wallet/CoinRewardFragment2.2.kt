package app.wallet

import config.StringDecoder
import analytics.Analytics
import app.model4.TaskInfo
import app.file.ToastUtils
import app.file.formatDecimal
import app.login.LoginManager
import app.config.BaseActivity
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.callbacks.AdError2
import ZenriVik.AdListener as AdLoadListener
import coinrate.CoinRateManager
import eventbus.EventBusCore
import eventbus.EventBusProvider
import toast.logToast
import com.b.w.mobile.ui.core.createCashDialog

class CoinRewardFragment2 : CoinRewardFragment() {

    class AdFlyweightCallback(val fragment: CoinRewardFragment2) : AdLoadListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            Analytics.trackAdLoad(StringDecoder.decode("", ""))
            adFlyweight.show(
                fragment.requireActivity(),
                fragment.binding.adContainer,
                object : AdCallback {
                    override fun onAdShown() {
                    }

                    override fun onAdDismissed() {
                    }

                    override fun onAdFailed(adError: AdError2) {
                        fragment.dismissLoading()
                        logToast("", "", ToastUtils)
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
                        Analytics.trackAdReward(StringDecoder.decode("", ""))
                        if (fragment.adapter.selectedIndex < fragment.adapter.items.size) {
                            WalletManager.requestWithdraw(
                                fragment.adapter.items[fragment.adapter.selectedIndex],
                                object : WithdrawFailureListener {
                                    override fun onWithdrawFailed(
                                        withdrawErrorCode: WithdrawErrorCode,
                                        withdrawItemData: WithdrawItem
                                    ) {
                                        Analytics.trackWithdraw(StringDecoder.decode("", ""))
                                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                            fragment.dismissLoading()
                                            fragment.activity?.let {
                                                createCashDialog(
                                                    (withdrawItemData.coinV / CoinRateManager.getInstance().coinRate()).formatDecimal(1).toString()
                                                )
                                                    .show(it.supportFragmentManager, StringDecoder.decode("", ""))
                                            }
                                            if (fragment.adapter.items[fragment.adapter.selectedIndex].isFakeNovice) {
                                                WalletManager.reduceAdCount()

                                                val taskInfo = TaskInfo("", 0)
                                                EventBusProvider.get(EventBusCore::class.java)
                                                    .postEvent(TaskInfo::class.java.name, taskInfo, 0L)

                                                val withdrawEvent = NoviceWithdrawEvent()
                                                EventBusProvider.get(EventBusCore::class.java)
                                                    .postEvent(NoviceWithdrawEvent::class.java.name, withdrawEvent, 0L)
                                            }
                                        } else {
                                            Analytics.trackWithdraw(StringDecoder.decode("", ""))
                                            fragment.dismissLoading()
                                            logToast("", "", ToastUtils)
                                        }
                                    }
                                })
                        } else {
                            Analytics.trackWithdraw(StringDecoder.decode("", ""))
                            fragment.dismissLoading()
                            logToast("", "", ToastUtils)
                        }
                    }

                })
        }

        override fun onAdFailed() {
            Analytics.trackAdLoad(StringDecoder.decode("", ""))
            fragment.dismissLoading()
            logToast("", "", ToastUtils)
        }
    }

    class WithdrawDialogListener(val fragment: EmpowerFragment) : EmpowerFragment.EmpowerListener {
        override fun onConfirm() {
            Analytics.trackLogin(StringDecoder.decode("", ""))
            LoginManager.startLogin(fragment.requireActivity() as BaseActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() = fragment.dismissAllowingStateLoss()
    }

}
