package app.wallet

import ads.core.AdCallback
import ads.callbacks.AdError2 as AdError
import app.wallet.EventTracker
import banner.BannerLayoutSpec
import app.config.BaseActivity
import app.wallet.CoinRate
import com.b.w.mobile.ui.core.createCashDialog
import com.b.w.mobile.ui.core.createCoinDialog
import common.AppContextHolder
import common.roundTo
import databinding.TopBannerBinding
import config.StringDecoder as StringDecoder2
import dialogs.AdDialogHelper
import eventbus.EventChannel
import app.wallet.EventSubscribers
import app.model4.TaskInfo
import navigation.ActivityNavigator
import app.file.ToastUtils

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class CoinRewardFragment {
    class AdRewardCallback(private val fragment: CoinRewardFragment) : AdCallback {

        override fun onAdLoaded() {

        }

        override fun onAdClosed() {

        }

        override fun onAdFailed(adError: AdError) {
            fragment.hideLoading()
            ToastUtils.showToast("", "", AppContextHolder)
        }

        override fun reportAdEvent(
            uuid: String, slotId: Int, platformId: Int, adId: String,
            price: Long, adActivityTime: Long, requestId: String
        ) {
            EventTracker.trackReward(StringDecoder2.decode("", ""))
            if (fragment.withdrawAdapter.position < fragment.adapter.items.size) {
                WalletManager.requestWithdraw(
                    fragment.adapter.items[fragment.adapter.position],
                    WithdrawResultCallback(fragment)
                )
            } else {
                EventTracker.trackWithdraw(StringDecoder2.decode("", ""))
                fragment.hideLoading()
                ToastUtils.showToast("", "", AppContextHolder)
            }
        }

        class WithdrawResultCallback(private val fragment: CoinRewardFragment) :
            WithdrawFailureListener {
            /**
             * Called with the result of a withdraw request, successful or not.
             */
            override fun onWithdrawFailed(
                withdrawErrorCode: WithdrawErrorCode,
                withdrawItemData: WithdrawItem
            ) {
                EventTracker.trackWithdraw(StringDecoder2.decode("", ""))
                if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                    fragment.hideLoading()
                    fragment.requireActivity()?.let {
                        val extractText =
                            (withdrawItemData.amount / CoinRate.shared.exchangeRate).roundTo(1)
                                .toString()
                        val withdrawSuccessDialog = createCashDialog(extractText)
                        withdrawSuccessDialog.show(it.supportFragmentManager, StringDecoder2.decode("", ""))
                    }
                    if (fragment.adapter.items[fragment.adapter.position].canWithdraw) {
                        WalletManager.reduceAdCount()
                        // Events are posted keyed by their class name, without delay
                        val taskInfo = TaskInfo("", 0)
                        EventSubscribers.get(EventChannel::class.java)
                            .post(TaskInfo::class.java.name, taskInfo, 0L)
                        val walletPlaceholder = WalletPlaceholder()
                        EventSubscribers.get(EventChannel::class.java)
                            .post(WalletPlaceholder::class.java.name, walletPlaceholder, 0L)
                    }
                } else {
                    EventTracker.trackWithdraw(StringDecoder2.decode("", ""))
                    fragment.hideLoading()
                    ToastUtils.showToast("", "", AppContextHolder)
                }
            }
        }
    }

    class AdCloseCallback(private val requireWithdraw: Boolean,
                        private val coinRewardActivity: CoinRewardFragment) : AdCallback {

        override fun onAdLoaded() {

        }

        override fun onAdClosed() {

        }

        override fun onAdFailed(adError: AdError) {
        }

        override fun reportAdEvent(
            uuid: String, slotId: Int, platformId: Int, adId: String,
            price: Long, adActivityTime: Long, requestId: String
        ) {
            if (requireWithdraw) {
                coinRewardActivity.showWithdrawDialogOf()
            }
        }

    }

    private fun showDialogOfCoin(coinNum: Int) {
        lifecycleScope.launch {
            val dialog = createCoinDialog(coinNum)
            val supportFragmentManager = requireActivity().supportFragmentManager
            AdDialogHelper.showDialog("", "", supportFragmentManager, "", "", dialog, supportFragmentManager)
        }
    }

    class ConfirmCallback(private val fragment: EmpowerFragment) : EmpowerFragment.EmpowerListener {
        override fun onConfirm() {
            EventTracker.trackClick(StringDecoder2.decode("", ""))
            val context = fragment.requireActivity()
            ActivityNavigator.showLoginActivity(context as BaseActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() {
            fragment.dismissAllowingStateLoss()
        }
    }

    class CoinViewProvider : BannerLayoutSpec {
        override val height: Int
            get() = 32

        override val xOffset: Int
            get() = 0

        override val yOffset: Int
            get() = -30

        override val layoutId: Int
            get() = 2

        override fun createView(inflater: LayoutInflater): View {
            val binding = TopBannerBinding.inflate(inflater)
            return binding.root
        }
    }

}
