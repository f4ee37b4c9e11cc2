package app.wallet

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import ads.banner.NumberUpdateHub
import app.wallet.CoinRate
import app.crypto.StringEncryptor
import app.util.AndroidUtil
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
                (value / CoinRate.taskManager.progress).toString()
            )
        } else {
            val targetValue = AndroidUtil.calculateProgressFromWithdraw(
                CoinRate, 
                value
            )
            val anim = ValueAnimator.ofFloat(start.toFloat(), targetValue).setDuration(400)
            val data = StringEncryptor.decryptString(
                "",
                ""
            ) + StringEncryptor.decryptString("", "") + ""
            anim.interpolator = AccelerateInterpolator()
            anim.addUpdateListener(
                NumberUpdateHub.NumberUpdateListener(
                    fragment.viewBinding.counterText,
                    data
                )
            )
            anim.start()
        }
    }
}
