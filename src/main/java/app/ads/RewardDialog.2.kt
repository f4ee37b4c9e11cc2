package app.ads

import app.databinding.RewardBinding
import sound.SoundPlayer
import ad.report.AdEvent
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdInstance
import ads.core.ArgumentChecker
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.analytics.EventReporter
import app.api.SessionClock
import app.config.ActivityCallbacks
import app.config.AppConfigManager
import app.devicecheck.DeviceCheck as AdPolicy
import app.file.CountdownTimer
import app.window.WindowUtils as ScreenUtils
import app.file.ToastUtils
import app.file.gone
import app.file.invisible
import app.file.visible
import app.animation.Logger.logError
import app.task2.TaskRewardManager
import config.StringDecoder.decode as TK
import app.wallet.WalletManager
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createAccountDialog
import com.b.w.mobile.ui.core.openDialogByState
import app.ads.FirstTaskManager.zeroPad
import ZenriVik.AdListener
import ZenriVik.AdManager
import valvabex.AdEventTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialog : BaseBindingActivity<RewardBinding>() {

    private val adHolder by lazy { createAccountDialog() }

    private var pulse: Animator? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RewardBinding.inflate(inflater, container, false)

    @get:JvmName("screenNameValue") val screenName: String
        get() = TK("", "")
    override fun getScreenName() = screenName


    override fun getGravity(): Int = Gravity.TOP

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.9f


    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }
        val noviceReward = AppConfigManager.getLimitsOrDefault().noviceRewardShow
        if (noviceReward % 100 == 0) {
            binding.amountView.setText(
                zeroPad(
                    (noviceReward / 100).toString().length
                ), false
            )
        } else {
            val split =
                (noviceReward * 1f / 100).toString().split(TK("", ""))
            binding.amountView.setText(
                "${zeroPad(
                    split[0].length
                )}.${zeroPad(
                    split[1].length
                )}", false
            )
        }
        if (noviceReward == 12800) {
            SoundPlayer.instance.play(R.raw.reward_special)
        } else {
            SoundPlayer.instance.play(R.raw.reward_default)
        }
        lifecycleScope.launch {
            delay(500)
            binding.revealView.visible()
            val revealAnimator = ValueAnimator.ofFloat(0.2f, 1f)
            revealAnimator.duration = 150
            revealAnimator.addUpdateListener {
                onRevealUpdate(revealAnimator, it)
            }
            revealAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(180)
                        binding.scaleLayer.visible()
                        val animator = ValueAnimator.ofFloat(0.75f, 1.1f, 1f)
                        animator.duration = 450
                        animator.interpolator = LinearInterpolator()
                        animator.addUpdateListener {
                            binding.scaleLayer.scaleX = animator.animatedValue as Float
                            binding.scaleLayer.scaleY = animator.animatedValue as Float
                        }
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                binding.confirmButton.visible()
                                if (noviceReward % 100 == 0) {
                                    binding.amountView.setText(
                                        "${noviceReward / AppConfigManager.getLimitsOrDefault().tokenRate}"
                                    )
                                } else {
                                    binding.amountView.setText(
                                        "${noviceReward * 1f / AppConfigManager.getLimitsOrDefault().tokenRate}"
                                    )
                                }
                                lifecycleScope.launchWhenResumed {
                                    delay(1000)
                                    pulse = pulseAnimator(binding.pulseImage)
                                    pulse?.start()
                                    binding.animationView.visible()
                                    binding.animationView.playAnimation()
                                    binding.counterText.visible()
                                    CountdownTimer.startCountdown(
                                        total = 6,
                                        scope = lifecycleScope,
                                        onTick = { secondsRemaining ->
                                            if (secondsRemaining == 0) {
                                                binding.counterText.gone()
                                            } else {
                                                binding.counterText.text =
                                                    "$secondsRemaining${TK("", "")}"
                                            }
                                        },

                                        // Presses the close button once the countdown ends
                                        onFinish = {
                                            if (binding.actionButton.isClickable) {
                                                binding.actionButton.performClick()
                                            }
                                        }
                                    )
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        animator.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            revealAnimator.start()
        }
        binding.actionButton.setOnClickListener {
            onCloseClick(it)
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }


    override fun initViews() {
        val cachedData = FirstTaskManager.loadCachedRequest()
        var soundName =
                if ((cachedData?.price ?: 0) > 3000000) {
                TK("", "")
            } else {
                TK("", "")
            }
        TaskRewardManager.shared.serverTaskReporter.reportTask(
            soundName,
            FirstTaskManager.cachedConfig
        )
        lifecycleScope.launch {
            TaskRewardManager.shared.submitResult(true)
            WalletManager.setLastTime(SessionClock.elapsedMillis())
        }

        openDialogByState(requireActivity())
        lifecycleScope.launch {
            delay(300)
            dismissAllowingStateLoss()
        }
    }

    private fun onCloseClick(view: View) {
        view.isClickable = false
        pulse?.cancel()
        binding.animationView.gone()
        showRewardPopup()
    }

    private fun showRewardPopup() {
        adHolder.show(
            requireActivity().supportFragmentManager,
            TK("", "")
        )
        lifecycleScope.launch {
            delay(300)
            binding.inlineAdContainer.invisible()
        }
        EventReporter.instance.emitEvent(TK("", ""))
        AdManager.instance.requestAd(
            2001,
            adFallOutCallback = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdInstance) {
                    EventReporter.instance.notifyEvent(TK("", ""))
                    AdManager.instance.preloadAd(1022)
                    lifecycleScope.launch {
                        delay(1000)
                        val activity = ActivityCallbacks.instance.currentActivity
                        if (activity == null) {
                            return@launch
                        }
                        adFlyweight.show(
                            activity,
                            binding.inlineAdContainer,
                            object :
                                AdCallback {
                                override fun onAdShown() {
                                    EventReporter.instance.logEvent(TK("", ""))
                                }

                                override fun onAdClosed() {
                                    adHolder.dismissAllowingStateLoss()
                                    markPrivacyAgreed()
                                    EventReporter.instance.dispatchEvent(TK("", ""))
                                    lifecycleScope.launch {
                                        AdManager.instance.preloadAd(
                                            1040,
                                            activity.resources.getDimension(R.dimen.dp_360).toInt()
                                        )
                                        AdManager.instance.preloadAd(1020)
                                        delay(5000)
                                        AdEventTracker.getInstance().start()
                                        if (AdPolicy.isBlocked()) {
                                            return@launch
                                        }
                                        EventReporter.instance.emitEvent(
                                            TK("", "")
                                        )
                                        AdManager.instance.requestAd(
                                            1022,
                                            adFallOutCallback = object : AdListener {
                                                override fun onAdLoaded(adFlyweight: AdInstance) {
                                                    EventReporter.instance.notifyEvent(
                                                        TK("", "")
                                                    )
                                                    val activity =
                                                        ActivityCallbacks.instance.currentActivity
                                                            ?: return
                                                    adFlyweight.show(
                                                        activity,

                                                        binding.inlineAdContainer,
                                                        object : AdCallback {
                                                            override fun onAdShown() {
                                                                EventReporter.instance.dispatchEvent(
                                                                    TK("", "")
                                                                )
                                                            }

                                                            override fun onAdClosed() {
                                                                EventReporter.instance.dispatchEvent(
                                                                    TK("", "")
                                                                )
                                                            }

                                                            override fun onAdFailed(adError: AdError2) {
                                                            }

                                                            override fun reportAdEvent(
                                                                uuid: String,
                                                                slotId: Int,
                                                                platformId: Int, adId: String,
                                                                price: Long, adActivityTime: Long,
                                                                requestId: String
                                                            ) {
                                                                ArgumentChecker.checkParams(
                                                                    "", "", uuid,
                                                                    "", "", adId, "",
                                                                    "", requestId
                                                                )
                                                                EventReporter.instance.sendEvent(
                                                                    TK("", "")
                                                                )
                                                                AdManager.instance.preloadAd(
                                                                    1020
                                                                )
                                                            }
                                                        })
                                                }

                                                override fun onAdFailed() {

                                                }
                                            },
                                            coroutineScope = lifecycleScope
                                        )
                                    }
                                }

                                override fun onAdFailed(adError: AdError2) {
                                    adHolder.dismissAllowingStateLoss()
                                    logError(
                                        key = "",
                                        salt = "",
                                        target = ToastUtils.instance
                                    )
                                    binding.actionButton.isClickable = true
                                }

                                override fun reportAdEvent(
                                    uuid: String,
                                    slotId: Int,
                                    platformId: Int, adId: String,
                                    price: Long, adActivityTime: Long,
                                    requestId: String
                                ) {
                                    ArgumentChecker.checkParams(
                                        "", "", uuid,
                                        "", "", adId, "",
                                        "", requestId
                                    )
                                    EventReporter.instance.sendEvent(
                                        TK("", "")
                                    )
                                    FirstTaskManager.cachedConfig = AdEvent(
                                        uuid,
                                        slotId,
                                        platformId,
                                        adId,
                                        price,
                                        adActivityTime
                                    )
                                }

                            })
                    }
                }

                override fun onAdFailed() {
                    adHolder.dismissAllowingStateLoss()
                    logError(
                        key = "",
                        salt = "",
                        target = ToastUtils.instance
                    )
                    binding.actionButton.isClickable = true
                }

            },
            coroutineScope = lifecycleScope
        )
    }

    private fun pulseAnimator(vararg buttonViews: View): Animator {
        val animator = ValueAnimator.ofFloat(1.0f, 1.10f)
        animator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            applyScale(buttonViews, scale)
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        return animator
    }

    private fun applyScale(views: Array<out View>, scale: Float) {
        for (view in views) {
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    private fun onRevealUpdate(revealAnimator: ValueAnimator, it: ValueAnimator) {
        binding.revealView.alpha = revealAnimator.animatedValue as Float
    }

    private fun onConfirmClick(view: View) {
        EventReporter.instance.logEvent(screenName + TK("", ""))
        binding.actionButton.isClickable = false
        onDialogCloseDismissListener?.run()
        TaskRewardManager.shared.submitResult(true, false)
        dismissAllowingStateLoss()
    }

    private fun loadBannerAd() {
        val adHeight =
            ScreenUtils.usableHeight(requireActivity()) - resources.getDimension(R.dimen.dp_33).toInt()
        AdManager.instance.requestAd(
            1040,
            adHeight,
            0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdInstance) {
                    binding.adContainer.visible()
                    activity?.let {
                        adFlyweight.show(it, binding.adContainer, null)
                    }
                }

                override fun onAdFailed() {

                }
            },
            lifecycleScope
        )
    }

}
