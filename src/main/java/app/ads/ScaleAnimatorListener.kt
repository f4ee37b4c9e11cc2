package app.ads

import android.animation.ValueAnimator
import app.ads.RewardAdDialog as AdScreen

/**
 * 缩放动画：同时更新 X/Y 缩放。
 *
 * @see AdScreen
 */
class ScaleAnimatorListener(
    private val host: AdScreen,
    private val valueAnimator: ValueAnimator,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        host.getBindingOf().scaleLayer.scaleX = valueAnimator.animatedValue as Float
        host.getBindingOf().scaleLayer.scaleY = valueAnimator.animatedValue as Float
    }
}
