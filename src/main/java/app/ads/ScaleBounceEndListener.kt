package app.ads

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.config.AppConfigManager
import app.file.CountdownTimer
import app.file.visible
import app.file.fadeOut
import app.ads.RewardAdDialog as AdPulseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScaleBounceEndListener(private val activity: AdPulseActivity, private val noviceReward: Int) :
    Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        activity.lifecycleScope.launch {
            delay(180)
            AdPulseActivity.getBindingOf(activity).glowView.visible()

            ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                duration = 450
                interpolator = LinearInterpolator()
                addUpdateListener(ScaleAnimatorListener(activity, this))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        // Whole hundreds use integer division, anything else shows a fraction
                        if (noviceReward % 100 == 0) AdPulseActivity.getBindingOf(activity).progressText.text =
                            (noviceReward / AppConfigManager.getLimitsOrDefault().tokenRate).toString() else AdPulseActivity.getBindingOf(
                            activity
                        ).progressText.text =
                            (noviceReward.toFloat() / AppConfigManager.getLimitsOrDefault().tokenRate).toString()
                        activity.lifecycleScope.launchWhenResumed {
                            delay(1000)
                            activity.customPulseAnimator(AdPulseActivity.getBindingOf(activity).coinImage)
                                .start()
                            AdPulseActivity.getBindingOf(activity).coinAnimView.visible()
                            AdPulseActivity.getBindingOf(activity).coinAnimView.playAnimation()
                            AdPulseActivity.getBindingOf(activity).counterView.visible()
                            CountdownTimer.startCountdown(
                                total = 6,
                                scope = activity.lifecycleScope,
                                onTick = { AdPulseActivity.getBindingOf(activity).counterText.text = "$it" },
                                onFinish = { AdPulseActivity.getBindingOf(activity).counterView.fadeOut() })
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
                start()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
