package app.wallet

import ad.report.AdEvent
import TalvoTec.ReportUtil
import TalvoTec.ScoreCalculator
import ads.banner.TextAnimations.NumberUpdateListener
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdInstance
import ads.core.ArgumentChecker
import ZenriVik.AdListener as AdLoadCallback
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.cancel.ActionCallbacks
import app.wallet.CoinRate
import app.config.BaseBindingDialogFragment
import app.file.ToastUtils
import app.model4.TaskInfo
import app.service.NavigationService
import app.service.ServiceLocator
import app.splash.LaunchHelper
import config.StringDecoder
import app.toast.DefaultToastStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reward fragment: animated amount counter, withdraw items and an ad slot.
 */
class CoinRewardFragment : BaseBindingDialogFragment() {

    /**
     * Shows each collected value in the amount text, animating from the current value when one is shown.
     */
    private inner class CounterTextCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            if (binding.amountText.text.isEmpty()) {
                binding.amountText.text = (value / CoinRate.instance.rateConfig().coinsPerUnit()).toString()
            } else {
                val view = binding.amountText
                val current = view.text.toString()
                // Strip the formatting from the shown text before parsing it
                val number = if (current.contains(StringDecoder.decode("", ""))) {
                    current.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    current
                }
                val animator = ValueAnimator.ofFloat(number.toFloat(), ScoreCalculator.toAmount(CoinRate.instance, value))
                    .setDuration(400L)
                val suffix = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""
                animator.interpolator = AccelerateInterpolator()
                animator.addUpdateListener(NumberUpdateListener(view, suffix))
                animator.start()
            }
        }
    }

    /**
     * Applies the collected list of [WithdrawItem], sorted by weight,
     * to the adapter and selects the first item.
     */
    private inner class ItemListCollector : FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(value: List<WithdrawItem>) {
            val sorted = value.sortedBy { it.weight }
            adapter.submitList(sorted, autoSelectFirst = true)
            if (sorted.isNotEmpty()) {
                onItemSelected(sorted.first())
            }
            if (sorted.size == 6 && WalletManager.isLoadingEnabled()) {
                delay(200L)
                showGuideViewOf()
            }
        }
    }

    /**
     * Shows the loaded ad in the ad container.
     */
    private inner class AdCallbacks : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdInstance) {
            notifyHostAddAction()
            val activity = requireActivity()
            val container = binding.adContainer
            adFlyweight.show(activity, container, object : AdCallback {
                override fun onAdClicked() {}
                override fun onAdFailed(adError: AdError2) {
                    ToastUtils.showSuspend("", "", DefaultToastStyle)
                }

                override fun reportAdEvent(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String,
                ) {
                    ArgumentChecker.check("", "", uuid, "", "", adId, "", "", requestId)
                    notifyHostAddAction()
                    showHintDialog(StringDecoder.decode("", ""))
                    CoinRate.instance.postEvent(
                        StringDecoder.decode("", ""),
                        AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                    )
                    val dialog = WalletPlaceholder()
                    val service = ServiceLocator.instance.get(NavigationService::class.java)
                    val name = WalletPlaceholder::class.java.name
                    ReportUtil.reportIfChanged("", "", name, service, name, dialog, 0L)
                }

                override fun onAdClosed() {}
            })
        }

        override fun onAdFailed() {
            ToastUtils.showSuspend("", "", DefaultToastStyle)
            notifyHostAddAction()
        }
    }

    private inner class PromptCallbacks : ActionCallbacks {
        override fun onConfirm() {
            val context = requireActivity()
            LaunchHelper.startLaunchActivity(context, StringDecoder.decode("", ""))
            ToastUtils.showSuspend("", "", DefaultToastStyle)
        }

        override fun onRetry() {
        }

        override fun onDismiss2() {
        }

        override fun onReject() {
            val context = requireActivity()
            LaunchHelper.startLaunchActivity(context, StringDecoder.decode("", ""))
            ToastUtils.showSuspend("", "", DefaultToastStyle)
        }
    }

    private inner class TaskCompletedLambda(val taskCompletedMessage: TaskInfo) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            if (taskCompletedMessage.position == StringDecoder.decode("", "")) handleTaskReward(taskCompletedMessage.rewardAmount)
        }
    }
}
