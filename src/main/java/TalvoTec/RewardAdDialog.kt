package TalvoTec

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.file.visible
import app.model4.TaskInfo
import app.task2.TaskRewardManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 리워드 광고 다이얼로그
 */
class RewardAdDialog {
    class CounterAnimation {
        class LayerScaleListener(
            val rewardAdDialog: RewardAdDialog,
            val valueAnimator: ValueAnimator
        ) :
            ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                rewardAdDialog.binding.scaleLayer.scaleX = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.scaleLayer.scaleY = valueAnimator.animatedValue as Float
            }
        }

        class ChainAnimatorListener(val rewardAdDialog: RewardAdDialog) :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                rewardAdDialog.callObserveRewards()
                rewardAdDialog.binding.rewardView.visible()

                ValueAnimator.ofFloat(0.3f, 1f).apply {
                    duration = 150
                    addUpdateListener(
                        AlphaUpdateListener(
                            rewardAdDialog,
                            this
                        )
                    )
                    addListener(FinishAnimatorListener(rewardAdDialog))
                    start()
                }

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        class FinishAnimatorListener(val rewardAdDialog: RewardAdDialog) : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                rewardAdDialog.callObserveAds()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        class AlphaUpdateListener(
            val rewardAdDialog: RewardAdDialog,
            val valueAnimator: ValueAnimator
        ) :
            ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                rewardAdDialog.binding.fadeView1.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView2.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView3.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView4.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView5.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView6.alpha = valueAnimator.animatedValue as Float
            }
        }

        class CounterAnimationLauncher(val rewardAdDialog: RewardAdDialog) :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                rewardAdDialog.lifecycleScope.launch {
                    // 코인 수를 진행 단위로 나눈 값을 표시
                    rewardAdDialog.binding.counterText.setText((rewardAdDialog.coinNum /
                            TaskRewardManager.shared.progress).toString())
                    rewardAdDialog.binding.scaleLayer.visible()

                    ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f).apply {
                        duration = 600
                        interpolator = LinearInterpolator()
                        addUpdateListener(
                            LayerScaleListener(
                                rewardAdDialog,
                                this
                            )
                        )
                        addListener(ChainAnimatorListener(rewardAdDialog))
                        start()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
    }

    suspend fun applyDelayedCoinNum(taskCompletedMessage: TaskInfo) {
        delay(250)
        setCoinNum(taskCompletedMessage.rewardAmount)
        binding.counterText.setText((coinNum /
                TaskRewardManager.shared.progress).toString())
    }


}
