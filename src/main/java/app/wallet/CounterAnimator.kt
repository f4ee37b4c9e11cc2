package app.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import ads.banner.NumberUpdateListener
import app.task2.TaskRewardManager
import TalvoTec.ScoreCalculator
import config.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class CounterAnimator(private val activity: CoinRewardActivity) : FlowCollector<Int> {

    suspend fun animateCounter(i: Int) {
        val text = activity.viewBinding.counterText.text
        if (text.length == 0) {
            val i2 = i / TaskRewardManager.shared.taskManager.progress

            activity.viewBinding.counterText.text = i2.toString()
        } else {
            val view: AppCompatTextView = activity.viewBinding.counterText
            var s = view.text.toString()
            if (s.contains(StringDecoder.decode("", ""))) {
                val decode = StringDecoder.decode("", "")
                val decode2 = StringDecoder.decode("", "")

                s = s.replace(decode, decode2)
            }

            val computeTarget = ScoreCalculator.computeTarget(TaskRewardManager.shared, i)

            val animator = ValueAnimator.ofFloat(s.toFloat(), computeTarget).setDuration(400L)
            val s2 = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""
            animator.setInterpolator(AccelerateInterpolator())
            animator.addUpdateListener(NumberUpdateListener(view, s2))
            animator.start()
        }
    }

    override suspend fun emit(value: Int) {
        animateCounter(value)
    }
}
