package TalvoTec

import ads.core.AdCallback
import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.DecelerateInterpolator
import ads.callbacks.AdError2 as AdError
import extensions.hide
import extensions.visible
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector
import ads.banner.ColoredClickableSpan
import config.StringDecoder as StringDecoder2
import app.task2.TaskRewardManager
import wallet.WalletManager
import app.wallet.WithdrawItem

class RewardAdDialog {

    class AdListenerImpl(private val dialog: RewardAdDialog) : AdCallback {


        override fun onAdShow() {

        }

        override fun onAdClose() {}
        override fun onAdFailed(adError: AdError) {
            hide(dialog.binding.loadingView)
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
            hide(dialog.binding.loadingView)
        }
    }

    class ProgressCollector(private val dialog: RewardAdDialog) : FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(value: List<WithdrawItem>) {
            dialog.animateProgress(value)
        }
    }

    class ResultCollector(private val dialog: RewardAdDialog) : FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(value: List<WithdrawItem>) {
            dialog.showResult(value)
        }
    }

    private fun animateProgress(list: List<WithdrawItem>) {
        val earnedScore = TaskRewardManager.shared.calculateScore(
            WalletManager.amountState.value
        )

        binding.progressBar.setProgress(0)

        // Create ValueAnimator
        val animator = ValueAnimator.ofInt(0, (earnedScore.toInt()))
        animator.duration = 1000L  // 1 second
        animator.interpolator = DecelerateInterpolator()

        animator.addUpdateListener { updateProgress(it) }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Show view after animation completes
                binding.actionView.visible()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }

    private fun updateProgress(animation: ValueAnimator) {
        val progress = animation.getAnimatedValue() as Int
        binding.progressBar.setProgress(progress)
    }

    private suspend fun showResult(list: List<WithdrawItem>) {
        var maxItem = list.firstOrNull { it.selected }
        maxItem?.let {
            val maxT: Int = it.amount / TaskRewardManager.shared.getTaskManager().getProgress().toInt()
            binding.totalText.setText(maxT.toString())

            var nowWave = TaskRewardManager.shared.calculateScore(WalletManager.amountState.value)
            val coin = coinNum

            val neededWaves = TaskRewardManager.shared.getTaskManager().getProgress().toInt()

            if (nowWave >= maxT) {
                binding.tipText.setText(StringDecoder2.decode("", ""))
            } else {
                val diff = BigDecimal.valueOf(maxT.toDouble() - nowWave).setScale(2, RoundingMode.HALF_UP)

                // 构建 SpannableString
                val spannableStr = StringDecoder2.decode("", "") + diff + StringDecoder2.decode("", "") + maxT + ""

                val spannable = SpannableString(spannableStr)
                // 设置颜色并添加点击事件
                val clickAble = spannable.indexOf(StringDecoder2.decode("", ""))
                spannable.setSpan(HighlightClickSpan(Color.parseColor(StringDecoder2.decode("", ""))), 2, clickAble, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tipText.text = spannable
            }

            binding.progressBar.setProgress(0)
            binding.progressBar.setMax(maxT)
        }
    }

    // 高亮文字用的 ClickableSpan，点击不做处理
    class HighlightClickSpan(color: Int) : ColoredClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }
}
