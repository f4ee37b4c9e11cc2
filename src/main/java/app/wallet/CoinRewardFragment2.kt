package app.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.AdEventReporter
import androidx.fragment.app.Fragment
import helper.FragmentDialogHelper
import app.splash.LaunchHelper
import app.dialog.SpinnerDialogFragment
import app.file.ToastUtils
import app.wallet.CoinRate
import TalvoTec.CountdownDialogFragment
import reward.RewardAmountDialog
import TalvoTec.ScoreCalculator
import config.StringDecoder
import app.wallet.ToastHelper
import widget.NumberTextAnimator
import com.b.w.mobile.ui.core.createCoinDialog
import kotlinx.coroutines.flow.FlowCollector

class CoinRewardFragment2 : Fragment() {

    // Restarts the launch screen and shows a toast on either action
    class RelaunchCallbacks(
        private val fragment: CoinRewardFragment2
    ) : ActionCallbacks {
        override fun onConfirm() {
            val activity = fragment.requireActivity()
            LaunchHelper.startLaunchActivity(activity, StringDecoder.decode("", ""))
            ToastHelper.show("", "", ToastUtils.instance)
        }

        override fun onCancel() {
            val activity = fragment.requireActivity()
            LaunchHelper.startLaunchActivity(activity, StringDecoder.decode("", ""))
            ToastHelper.show("", "", ToastUtils.instance)
        }

        override fun onShow() {}

        override fun onDismiss() {}
    }

    class AdDismissCallbackForDialog(
        private val fragment: CoinRewardFragment2,
        private val withdrawAfterAd: Boolean
    ) : AdCallback {
        override fun onAdShown() {}

        override fun onAdClosed() {
            fragment.loadingDialog.dismissAllowingStateLoss()
        }

        override fun onAdFailed(adError: AdError) {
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
            AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
            if (withdrawAfterAd) {
                fragment.openWithdraw()
            }
        }
    }

    class AdDismissCallback(
        private val fragment: CoinRewardFragment2,
        private val withdrawAfterAd: Boolean
    ) : AdCallback {
        override fun onAdShown() {}

        override fun onAdClosed() {
            fragment.loadingDialog.dismissAllowingStateLoss()
        }

        override fun onAdFailed(adError: AdError) {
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
            AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
            if (withdrawAfterAd) {
                fragment.openWithdraw()
            }
        }
    }

    object InstanceProviderLambda :
        Function0<SpinnerDialogFragment> {
        override fun invoke() = SpinnerDialogFragment()
    }

    // Sets the balance on first value, afterwards animates from the shown balance to the new one
    class CoinCountCollector(
        private val fragment: CoinRewardFragment2
    ) : FlowCollector<Int>  {

        override suspend fun emit(value: Int) {
            val prefixCoinCount = fragment.binding.coinCountView.text
            if (prefixCoinCount.isEmpty()) {
                fragment.binding.coinCountView.text = (value / CoinRate.instance.rate.coinsPerUnit).toString()
            } else {
                val balanceView = fragment.binding.coinCountView
                val balanceText = balanceView.text.toString()
                val plainBalance =
                    if (balanceText.contains(StringDecoder.decode("", ""))) {
                        balanceText.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    } else {
                        balanceText
                    }
                val currentBalance = plainBalance.toFloat()
                val newBalance: Float = ScoreCalculator.calculate(CoinRate.instance, value)

                val animator = ValueAnimator.ofFloat(currentBalance, newBalance)
                animator.duration = 400

                val prefix = StringDecoder.decode("", "") + StringDecoder.decode("", "")
                val suffix = ""

                animator.interpolator =
                    AccelerateInterpolator()

                animator.addUpdateListener(
                    NumberTextAnimator.NumberUpdateListener(
                        balanceView,
                        prefix + suffix
                    )
                )
                animator.start()
            }
        }
    }

    private fun showCoins(coinNum: Int) {
        val CoinRewardFragmentDialog = createCoinDialog(coinNum)

        activity?.supportFragmentManager?.let {
            FragmentDialogHelper.showDialog(
                "",
                "",
                it,
                "",
                "",
                CoinRewardFragmentDialog,
                it
            )
        }
    }
private fun showRewardDialog() {
    if (UserManager.instance.getLevel() >= 7) {
        if (UserManager.instance.isLoggedIn()) {
            requireActivity().supportFragmentManager.let {
                val dialog = RewardAmountDialog()
                dialog.show(it, StringDecoder.decode("", ""))
            }

        } else {
            requireActivity().supportFragmentManager.let {
                val dialog = EmpowerFragment()
                dialog.setOnClickListener {
                    dialog.dismissAllowingStateLoss()
                    dialog.activity?.apply {
                        LaunchHelper.startLaunchActivity(
                            this,
                            ""
                        )
                        ToastHelper.show("", "", ToastUtils.instance)
                        finish()
                    }
                }
                dialog.show(it, StringDecoder.decode("", ""))
            }
        }
    } else {
        requireActivity().supportFragmentManager.let {
            val dialog = CountdownDialogFragment()
            dialog.dismissCallback = {
                requireContext().createAdActionHandler().handleAction(
                    SlotConfig.WITHDRAW_BUFFER_REWARD,
                    fragmentManager = requireActivity().supportFragmentManager,
                    callback = object : AdCallback {
                        override fun onAdShown() {}

                        override fun onAdClosed() {
                            loadingDialog.dismissAllowingStateLoss()
                        }

                        override fun onAdFailed(adError: AdError) {
                            watchAdProgressDialog.dismissAllowingStateLoss()
                            ToastHelper.show("", "", ToastUtils.instance)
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
                        }
                    },
                    deviceId = UserManager.instance.getDeviceId(),
                    adUnitIds = AdUnitProvider.getAdUnitIdsFromFirebase(),
                    viewModel = viewModel
                )
            }
            dialog.show(it, StringDecoder.decode("", ""))
        }
    }
}
}
