package app.ads

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.checkParams as logAdShowStart
import ZenriVik.AdListener as AdLoadListener
import app.analytics.EventReporter as Analytics
import app.config.ActivityCallbacks
import app.config.BaseBindingDialogFragment
import app.config.BaseBindingDialogFragment as BaseDialog
import app.databinding.MsdDialogRewardCall
import app.file.invisible
import app.file.visible
import config.StringDecoder
import app.task2.TaskRewardManager as TaskReporter
import com.b.w.mobile.ui.core.createAccountDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialogFragment : BaseBindingDialogFragment<MsdDialogRewardCall>() {

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = MsdDialogRewardCall.inflate(inflater, container, false)

    val coreViewSupplier: () -> BaseDialog<*> = {
        createAccountDialog()
    }

    override fun setupViews() {
        lifecycleScope.launch {
            TaskReporter.submitResult(true, false, null)
        }
        initObserver()
    }

    fun initObserver() {
        lifecycleScope.launch {
            delay(200)
            binding.progressView.show()
        }
    }

    fun playOpenAnimation(
        openPullAnim: ObjectAnimator,
        openAlphaAnim: ObjectAnimator,
        bottomAlphaAnim: ObjectAnimator
    ) {
        lifecycleScope.launch {
            delay(100)
            invisible(binding.pullView)
            visible(binding.titleView)
            visible(binding.bodyView)
            visible(binding.footerView)
            visible(binding.closeView)
            delay(50)
            openPullAnim.start()
            openAlphaAnim.start()
            delay(50)
            bottomAlphaAnim.start()
        }
    }

    // Starts both animators together once the given animator has ended.
    fun startTogetherOnEnd(animator: Animator, first: ObjectAnimator, second: ObjectAnimator) {
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                first.start()
                second.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    inner class AdShowCallback : AdLoadListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            Analytics.notifyEvent(StringDecoder.decode("", ""))
            val activity = ActivityCallbacks.getInstance().currentActivity
            if (activity != null) {
                val layout = binding.adLayout
                adFlyweight.show(activity, layout, AdEventListener())
            }
        }

        override fun onAdFailed() {
        }
    }

    class AdEventListener : AdCallback {
        override fun onAdShown() {
        }

        override fun onAdClicked() {
            Analytics.logEvent(StringDecoder.decode("", ""))
        }

        override fun onAdFailed(adError: AdError) {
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
            logAdShowStart("", "", uuid, "", "", adId, "", "", requestId)
            Analytics.sendEvent(StringDecoder.decode("", ""))
        }
    }
}
