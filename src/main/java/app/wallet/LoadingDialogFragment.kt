package app.wallet

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.databinding.ProgressBinding
import app.file.CountdownTimer
import app.window.WindowUtils
import config.StringDecoder
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import app.config.ActivityCallback

class LoadingDialogFragment : BaseBindingDialogFragment<ProgressBinding>() {
    /** Run with the host activity when the loading ends, as the withdraw page names the dismiss listener. */
    var activityCallback: ActivityCallback?
        get() = onDialogDismissListener
        set(value) { onDialogDismissListener = value }

    /** The same listener, as the reward page names it. */
    var onDismissListener: ActivityCallback?
        get() = onDialogDismissListener
        set(value) { onDialogDismissListener = value }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float
        = 0f

    override fun getHeight(): Int
        = WindowManager.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int
        = WindowManager.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val rotationAnimator = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener { animation ->
                val rotation = animation.animatedValue as Float
                binding.rotateView.rotation = rotation
            }
            interpolator = LinearInterpolator()
            duration = 3000L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        val fadeAnimator = ValueAnimator.ofFloat(0.2f, 1f).apply {
            addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float

                binding.dotView1.alpha = alpha
                binding.dotView2.alpha = alpha
                binding.dotView3.alpha = alpha
            }
            duration = 800L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { animation ->
                val rotation = animation.animatedValue as Float
                binding.scaleView.scaleX = rotation
                binding.scaleView.scaleY = rotation
                binding.scaleView.alpha = rotation
            }
            interpolator = OvershootInterpolator()
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    rotationAnimator.start()
                    fadeAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
            start()

        }

        var progress = 100
        val tickDuration = 30.toDuration(DurationUnit.MILLISECONDS)
        lifecycleScope.launch(Dispatchers.IO) {
            CountdownTimer.periodicTicks(tickDuration, repeatCount = progress)
                .onEach {
                    binding.progressBar.progress = 100 - progress// 刷新进度条
                    progress--
                }
                .onCompletion {
                    rotationAnimator.cancel()
                    fadeAnimator.cancel()
                    dismissAllowingStateLoss()
                }  // 异常或完成时关闭弹窗
                .launchIn(lifecycleScope)
        }
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setFullScreen(requireActivity(), true)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ProgressBinding =
        ProgressBinding.inflate(inflater, parent, false)

    companion object {
        fun newInstance(): LoadingDialogFragment {
            return LoadingDialogFragment()
        }
    }
}
