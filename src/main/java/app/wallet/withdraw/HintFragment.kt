package app.wallet.withdraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.config.BaseBindingDialogFragment
import app.wallet.WalletManager
import databinding.QIDialogHintFinishedAdBinding
import config.StringDecoder

class HintFragment : BaseBindingDialogFragment<QIDialogHintFinishedAdBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): QIDialogHintFinishedAdBinding {
        return QIDialogHintFinishedAdBinding.inflate(inflater, container, false)
    }

    override fun getScreenName() = StringDecoder.decode("", "")

    override fun getDimAmount() = 0f

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        // 1. 手上下移动动画
        // 2. 稍后继续按钮动画
        // 3. 角标缩放渐显动画，结束后启动 1 和 2

        val handAnimator = ValueAnimator.ofFloat(-10f, 10f)
        handAnimator.addUpdateListener {
            val offset = it.animatedValue as Float
            binding.hand.translationY = offset
        }
        handAnimator.repeatMode = ValueAnimator.REVERSE
        handAnimator.repeatCount = -1
        handAnimator.interpolator = AccelerateInterpolator()
        handAnimator.duration = 700

        val laterButtonAnimator = ValueAnimator.ofFloat(1f, 0.9f)
        laterButtonAnimator.addUpdateListener {
            val scale = it.animatedValue as Float
            binding.laterButton.scaleX = scale
            binding.laterButton.scaleY = scale
        }
        laterButtonAnimator.repeatMode = ValueAnimator.REVERSE
        laterButtonAnimator.repeatCount = -1

        val badgeAnimator = ValueAnimator.ofFloat(0.3f, 1f)
        badgeAnimator.addUpdateListener {
            val scale = it.animatedValue as Float
            binding.badge.scaleX = scale
            binding.badge.scaleY = scale
            binding.badge.alpha = scale
        }
        badgeAnimator.interpolator = OvershootInterpolator()
        badgeAnimator.duration = 300
        badgeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                laterButtonAnimator.start()
                handAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        badgeAnimator.start()
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                badgeAnimator.cancel()
                laterButtonAnimator.cancel()
                handAnimator.cancel()
            }
        })

        binding.laterButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val adCount = WalletManager.getAdCount()
        binding.progressBar.progress = adCount * 100 / 5
        binding.totalText.text = "/5"
        binding.countText.text = adCount.toString()
    }
}
