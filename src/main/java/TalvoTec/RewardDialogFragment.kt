package TalvoTec

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import util.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialogFragment {

    private fun startBounceAnimation() {
        lifecycleScope.launch {
            binding.scaleLayer.visible()
            val scaleAnimator = ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                duration = 600
                interpolator = LinearInterpolator()
                addUpdateListener {
                    binding.scaleLayer.apply {
                        scaleX = it.animatedValue as Float
                        scaleY = it.animatedValue as Float
                    }
                }
            }

            scaleAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.countdownView.visible()

                    val fadeIn = ValueAnimator.ofFloat(0.3f, 1f).apply {
                        duration = 150
                        addUpdateListener {
                            val alpha = it.animatedValue as Float
                            binding.titleView.alpha = alpha
                            binding.subtitleView.alpha = alpha
                            binding.coinIconView.alpha = alpha
                            binding.coinTextView.alpha = alpha
                            binding.buttonView.alpha = alpha
                            binding.closeView.alpha = alpha
                            binding.footerView.alpha = alpha
                        }
                    }

                    fadeIn.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            lifecycleScope.launch {
                                delay(150)
                                binding.pulseView.visible()

                                val pulseAnimator = arrayOf<View>(binding.pulseImage).createPulseAnimator()
                                pulseAnimator.start()
                                countdown.start()
                            }
                        }
                    })

                    fadeIn.start()
                }
            })
            scaleAnimator.start()
        }
    }
}
