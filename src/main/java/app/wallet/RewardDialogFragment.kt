package app.wallet

import ZenriVik.AdManager
import app.config.BaseBindingDialogFragment
import app.window.WindowUtils
import config.StringDecoder
import app.analytics.EventReporter
import app.api.SessionClock
import app.calendar.CalendarReminder
import app.cancel.UserManager
import app.databinding.DialogRewardBinding
import app.file.visible
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.b.w.mobile.ui.core.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 奖励弹窗：依次播放入场动画，点击按钮后处理日历提醒
 */
class RewardDialogFragment : BaseBindingDialogFragment<DialogRewardBinding>() {
    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun setupViews() {
        AdManager.instance.preloadAd(2000)

        arguments?.getString(StringDecoder.decode("", "")).run {
            cashNum = this ?: StringDecoder.decode("", "")
        }

        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val userInfo = UserManager.userInfo
        binding.nicknameView.text = userInfo?.nickname
        binding.titleView.text = getString(R.string.reward_dialog_title)
        binding.timeView.text = SessionClock.formatNow()

        val confirmAnimation = ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val value: Float = it.animatedValue as Float
                binding.confirmButton.scaleX = value
                binding.confirmButton.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }

        val confirmShowAnimation = ValueAnimator.ofFloat(0.5f, 1f).apply {
            addUpdateListener {
                binding.confirmButton.alpha = it.animatedValue as Float
            }
            duration = 60L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    confirmAnimation.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        val pulseAnimation = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
            addUpdateListener {
                val pulseValue = it.animatedValue as Float
                binding.pulseView.scaleX = pulseValue
                binding.pulseView.scaleY = pulseValue
            }
            interpolator = LinearInterpolator()
            duration = 240L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(300)
                        binding.confirmButton.visible()
                        confirmShowAnimation.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        val scaleAnimation = ValueAnimator.ofFloat(3f, 1f).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.ringView.scaleX = scale
                binding.ringView.scaleY = scale
            }
            interpolator = LinearInterpolator()
            duration = 240L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    pulseAnimation.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        val alphaAnimation = ValueAnimator.ofFloat(0.1f, 1f).apply {
            addUpdateListener {
                binding.ringView.alpha = it.animatedValue as Float
            }
            interpolator = LinearInterpolator()
            duration = 240L
        }

        val fadeAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val alpha = it.animatedValue as Float
                binding.fadeView.alpha = alpha
            }
            interpolator = LinearInterpolator()
            duration = 210L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    scaleAnimation.start()
                    alphaAnimation.start()
                    binding.ringView.visible()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        fadeAnimation.start()

        binding.confirmButton.setOnClickListener {
            confirmShowAnimation.cancel()
            confirmAnimation.cancel()
            dismissAllowingStateLoss()
            CalendarReminder.also {
                // With permission the reminder is set in the background; otherwise ask for it and report
                val hasCalendarPermissions = it.hasCalendarPermissions(activity)
                if (hasCalendarPermissions) {
                    GlobalScope.launch(Dispatchers.IO) {
                        CalendarReminder.setReminderEnabled(activity, true)
                    }
                } else {
                    it.requestCalendarPermissions(activity)
                    EventReporter.reportEvent(
                        StringDecoder.decode("", "")
                    )
                }
            }
        }
    }

    private var cashNum: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setFullScreen(requireActivity(), true)
    }

    companion object {
        fun newInstance(cashNum: String?) = RewardDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), cashNum)
            arguments = bundle
        }
    }

}
