package com.b.w.mobile.ui.pwheel

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimationStartListener(
    private val fragment: WheelFragment,
    private val animator: ValueAnimator
    ) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        fragment.lifecycleScope.launch {
            delay(2600L)
            if (fragment.isAnimating) {
                animator.start()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
