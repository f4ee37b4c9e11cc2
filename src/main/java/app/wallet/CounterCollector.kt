package app.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import ads.banner.NumberUpdateListener
import app.task2.TaskRewardManager as CoinRate
import config.StringDecoder as StringEncryptor
import TalvoTec.ScoreCalculator
import kotlinx.coroutines.flow.FlowCollector

/**
 * 计数器收集器
 */
class CounterCollector(private val fragment: WithdrawActivity2) : FlowCollector<Int> {
    
    override suspend fun emit(value: Int) {
        updateCounter(value)
    }
    
    private suspend fun updateCounter(value: Int) {
        val start = fragment.viewBinding.counterText.text.toString()
        if (start.isEmpty()) {
            fragment.viewBinding.counterText.setText(
                (value / CoinRate.getProgress()).toString()
            )
        } else {
            val targetValue = ScoreCalculator.calculate(
                CoinRate, 
                value
            )
            val anim = ValueAnimator.ofFloat(start.toFloat(), targetValue).setDuration(400)
            val data = StringEncryptor.decode(
                "",
                ""
            ) + StringEncryptor.decode("", "") + ""
            anim.interpolator = AccelerateInterpolator()
            anim.addUpdateListener(
                NumberUpdateListener(
                    fragment.viewBinding.counterText,
                    data
                )
            )
            anim.start()
        }
    }
}
