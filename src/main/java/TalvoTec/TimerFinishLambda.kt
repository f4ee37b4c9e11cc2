package TalvoTec

import ZenriVik.AdManager
import androidx.core.timer.Interval
import androidx.lifecycle.lifecycleScope
import app.file.invisible

internal class TimerFinishLambda(private val dialog: AdRewardDialog) : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, elapsed: Long) {
        dialog.binding.timerText.invisible()
        dialog.binding.submitButton.isClickable = false
        dialog.notifyHostReset()
        val adManager = AdManager.instance
        // Second and third parameters keep their defaults
        adManager.requestAd(2000, adFallOutCallback = dialog, coroutineScope = dialog.lifecycleScope)
    }
}
