package TalvoTec

import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import databinding.OnItemClickListener
import registry.EventRegistry
import registry.ServiceLocator
import config.StringDecoder
import ads.banner.NumberUpdateListener
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight as AdInstance
import dialogs.showDialog
import ad.report.AdEvent
import app.analytics.EventReporter
import app.config.BaseBindingDialogFragment
import util.ContextHolder
import app.file.CountdownTimer
import app.file.ToastUtils
import app.file.visible
import app.model4.TaskInfo
import app.shake.ViewAnimations
import app.splash.LaunchHelper
import app.task2.TaskRewardManager
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createTaskDialog as createRewardTaskDialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class AdLoadingDialog: BaseBindingDialogFragment<OnItemClickListener>(),
    AdLoadListener , AdCallback{

    private var isSuccess = false
    private var isFailed = false

    override fun getDimAmount(): Float {
        return 0F
    }

    override fun onAdShown() {

    }

    override fun onAdClosed() {
    }

    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun setupViews() {

        isSuccess = requireArguments().getBoolean(StringDecoder.decode("", ""), false)
        isFailed = requireArguments().getBoolean(StringDecoder.decode("", ""), false)

        setCanceledOnTouchOutside(false)
        setCancelable(false)


        val clickAnim = ViewAnimations.createPressAnimator(binding.continueButton)

        val rotateAnimator = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener { animator->
                val value = animator.animatedValue as Float
                binding.spinner.rotation = value
            }
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                clickAnim.cancel()
                rotateAnimator.cancel()
            }
        })


        val animator = ViewAnimations.createDialogShowAnimator(binding.layer)

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(plan: Animator) {
            }

            override fun onAnimationEnd(plan: Animator) {
                clickAnim.start()
                rotateAnimator.start()

                AdManager.instance.preloadAd(2001)
            }

            override fun onAnimationCancel(plan: Animator) {
            }

            override fun onAnimationRepeat(plan: Animator) {
            }
        })

        animator.start()


        lifecycleScope.launch {

            delay(250)

            val text_view = binding.progressText
            val animator = ValueAnimator.ofFloat(0f, 6.66f).apply {
                duration = 1200
            }

            val suffix = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""

            animator.interpolator = AccelerateInterpolator()

            animator.addUpdateListener(
                NumberUpdateListener(text_view, suffix)
            )
            animator.start()
        }


        // seconds left, shown once per tick
        var second = 4
        CountdownTimer.periodicTicks(1.seconds, repeatCount = second)
            .onEach {
                binding.countdownText.text =
                    getString(R.string.numberProgressForm, second)
                second--
            }
            .onCompletion {
                binding.closeButton.visible()

                setCanceledOnTouchOutside(false)
                isCancelable = false

                if (binding.continueButton.isClickable) {
                    binding.continueButton.performClick()
                }
            }
            .launchIn(lifecycleScope)


        binding.continueButton.setOnClickListener {
            it.isClickable = false
            if (isSuccess) {

                EventReporter.reportEvent(StringDecoder.decode("", ""))

                dismissAllowingStateLoss()

                LaunchHelper.startLaunchActivity(ContextHolder.context!!, StringDecoder.decode("", ""))

            } else {
                EventReporter.reportEvent(StringDecoder.decode("", ""))

                notifyHostReset()

                AdManager.instance.requestAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)
            }
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        ServiceLocator.get(EventRegistry::class.java)
            .register<TaskInfo>(
                this,
                TaskInfo::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                isSticky = false
            ) {

                if (it.position == StringDecoder.decode("", "")) {
                    val message = createRewardTaskDialog(it.taskName)

                    message.showDialog(requireActivity().supportFragmentManager)

                    notifyHostAddAction()

                    notifyHostAffirmAction()

                    dismissAllowingStateLoss()
                }

            }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OnItemClickListener {
        return OnItemClickListener.inflate(inflater, container, false)
    }

    override fun onAdLoaded(adInstance: AdInstance) {
        notifyHostAddAction()

        adInstance.show(requireActivity(), binding.layout, this)
    }

    override fun onAdFailed(adError: AdError2) {
        ToastUtils.showMessage(StringDecoder.decode("", ""))
        notifyHostAffirmAction()
        notifyHostAddAction()
    }

    override fun onAdFailed() {
        ToastUtils.showMessage(StringDecoder.decode("", ""))
        binding.continueButton.isClickable = true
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
        notifyHostAddAction()

        showHintDialog(StringDecoder.decode("", ""))

        TaskRewardManager.shared.reportTask(
            StringDecoder.decode("", ""),
            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }

    override fun getScreenName(): String {
        return if (isSuccess) {
            StringDecoder.decode("", "")
        } else if (isFailed) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
    }

    companion object Factory {

        fun newInstance(isO: Boolean, isOAttach: Boolean): AdLoadingDialog {
            val dialog = AdLoadingDialog()

            val args = Bundle()
            args.putBoolean(StringDecoder.decode("", ""), isO)
            args.putBoolean(StringDecoder.decode("", ""), isOAttach)

            dialog.arguments = args

            return dialog
        }
    }
}
