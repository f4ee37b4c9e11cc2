package app.wallet

import databinding.DialogAdPromptBinding
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.ArgumentChecker
import app.analytics.EventReporter
import app.api.SessionClock
import app.config.ActivityCallback
import app.config.BaseBindingDialogFragment
import app.file.AppContextHolder
import app.file.floorToHour
import app.file.visible
import app.shake.ViewAnimations
import app.task2.TaskRewardManager
import app.file.ToastUtils
import config.StringDecoder as StringDecoder2
import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.timer.setTimeOut
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

class AdPromptDialog : BaseBindingDialogFragment<DialogAdPromptBinding>(), AdLoadListener,
    AdCallback {

    private val argumentFlag by lazy { arguments?.getBoolean(StringDecoder2.decode("", "")) ?: false }

    override fun getScreenName(): String = StringDecoder2.decode("", "")

    override fun getDimAmount(): Float = 0f
    override fun getHeight(): Int = RelativeLayout.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = RelativeLayout.LayoutParams.MATCH_PARENT
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        notifyHostAddAction()
        adFlyweight.show(requireActivity(), binding.rootLayout, this)
    }

    override fun onAdFailed(adError: AdError) {

    }

    override fun setupViews() {
        this.setCanceledOnTouchOutside(false)
        this.isCancelable = false
        startIntroAnimation()

        binding.watchAdButton.setOnClickListener {

            EventReporter.instance.reportEvent(StringDecoder2.decode("", ""))
            notifyHostReset()
            AdManager.instance.requestAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)

        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        setTimeOut(this, 3) {
            binding.closeButton.visible()
        }
    }

    open fun startIntroAnimation() {
        val introIconAnimator = ViewAnimations.createPressAnimator(binding.pressIcon)
        val introWaveAnimator = ViewAnimations.createHandWaveAnimator(
            binding.leftIcon,
            binding.rightIcon
        )

        ViewAnimations.createDialogShowAnimator(binding.iconLayer)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        introIconAnimator.start()
                        introWaveAnimator.start()
                        AdManager.instance.preloadAd(2000)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
            }
            .start()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAdPromptBinding {
        return DialogAdPromptBinding.inflate(inflater, container, false)
    }

    fun onAdLoaded() {
    }

    override fun onAdFailed() {
        notifyHostAddAction()
        ToastUtils.showToast("", "", AppContextHolder.context)
    }

    fun onAdRewarded() {
        notifyHostAddAction()
    }

    override fun reportAdEvent(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        TaskRewardManager.shared.setZeroTime(floorToHour(SessionClock.elapsedMillis()) + 24 * 60 * 60 * 1000L)
        activity?.let {
            val confirmDialog = ConfirmDialogFragment()
            confirmDialog.onDialogDismissListener = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    AdManager.instance.requestAd(1020, adFallOutCallback = object :
                        AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            adFlyweight.show(activity, binding.rootLayout, null)
                        }

                        override fun onAdFailed() {
                        }

                    }, coroutineScope = activity.lifecycleScope)

                    if (argumentFlag) {
                        onDialogDismissListener = null
                    }
                    this@AdPromptDialog.dismissAllowingStateLoss()
                }

            }
            confirmDialog.show(it.supportFragmentManager, StringDecoder2.decode("", ""))

        }
    }
}
