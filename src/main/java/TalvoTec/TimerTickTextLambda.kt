package TalvoTec

import androidx.core.timer.Interval
import com.b.w.mobile.ui.core.R

internal class TimerTickTextLambda(private val dialog: AdRewardDialog) : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, elapsed: Long) {
        dialog.binding.timerText.text = dialog.getString(R.string.reward_countdown_format, interval.end - interval.count)
    }
}
