package app.ads

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ads.core.AdFlyweight as AdRecord
import ads.core.AdCallback as AdShowListener
import ads.core.checkParams as reportAdImpression
import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import ads.callbacks.AdError2 as AdError
import app.analytics.EventReporter as Analytics
import valvabex.AdEventTracker as BalanceManager
import app.config.ActivityCallbacks
import app.config.AppConfigManager
import app.config.BaseBindingDialogFragment as BaseDialogFragment
import app.databinding.AdShowBinding
import app.devicecheck.AdPolicy
import app.file.CountdownTimer
import app.file.AppContextHolder as appContext
import app.file.gone
import app.file.invisible
import app.file.visible
import ad.report.AdEvent as AdRewardInfo
import config.StringDecoder.decode
import app.task2.TaskRewardManager
import app.animation.ErrorReporter.log as showToast
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createAccountDialog
import com.b.w.mobile.ui.core.openDialogByState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdShowDialog : BaseBindingActivity<AdShowBinding>() {

    private val adHolder: BaseDialogFragment<*> by lazy {
        createAccountDialog()
    }

    private var pulse: Animator? = null

    override fun getScreenName(): String = decode("", "")

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.9f

    override fun getGravity(): Int = Gravity.TOP

    override fun setupViews() {
        setCanceledOnTouchOutside(false)
        isCancelable = false

        lifecycleScope.launch {
            binding.loadingView.visible()
            with(binding.adReporter) {
                setAnimation(decode("", ""))
                imageAssetsFolder = decode("", "")
                playAnimation()
            }
            delay(90)
            binding.badgeView.visible()
            val layerAnimator = ValueAnimator.ofFloat(0.35f, 1.1f, 0.9f, 1.0f).apply {
                duration = 750 // 750毫秒缩放动画
                addUpdateListener { updateLayerScale(it) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        binding.pulseCenter.visible()
                        binding.pulseCenter.playAnimation()
                        pulse = createPulseAnimator(binding.pulseLayer).apply{
                            start()
                        }

                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
            layerAnimator.start()
            val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 150 // 透明渐变动画的持续时间 150毫秒
                addUpdateListener { updateAlpha(it) }
            }
            alphaAnimator.start()
        }

        binding.counterText.text =
            (AppConfigManager.getLimitsOrDefault().noviceRewardShow.toFloat() / AppConfigManager.getLimitsOrDefault().tokenRate).toString()
        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
        CountdownTimer.startCountdown(
            total = 7,
            scope = lifecycleScope,
            onTick = { remainingTime ->
                if (remainingTime == 0) {
                    binding.countdownText.gone()
                } else {
                    binding.countdownText.text = "$remainingTime" + decode("", "")
                }
            },
            onFinish = {
                if (binding.closeButton.isClickable) {
                    binding.closeButton.performClick()
                }
            }
        )
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }


    private fun updateLayerScale(animator: ValueAnimator) {
        binding.badgeView.scaleX = animator.animatedValue as Float
        binding.badgeView.scaleY = animator.animatedValue as Float
    }

    private fun updateAlpha(animator: ValueAnimator) {
        binding.titleView.alpha = animator.animatedValue as Float
        binding.counterText.alpha = animator.animatedValue as Float
        binding.hintView.alpha = animator.animatedValue as Float
    }


    private fun onCloseClicked(view: View) {
        view.isClickable = false
        pulse?.cancel()
        binding.pulseCenter.gone()
        showAd()
    }

    fun createPulseAnimator(vararg buttonViews: View): Animator {
        val pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener { animation ->
                applyScale(buttonViews, animation)
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
        }
        return pulseAnimator

    }

    private fun applyScale(buttonViews: Array<out View>, animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        for (view in buttonViews) {
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    fun showAd() {
        val holder = getAdHolderInstance()
        val hostScope = requireActivity().lifecycleScope
        holder.show(requireActivity().supportFragmentManager, decode("", ""))
        binding.adContainer.invisible()
        Analytics.emitEvent(decode("", ""))
        AdManager.instance.requestAd(
            2001,
            adFallOutCallback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdRecord) {
                    Analytics.notifyEvent(decode("", ""))
                    AdManager.instance.preloadAd(1022)
                    lifecycleScope.launch {
                        delay(1000)
                        ActivityCallbacks.getInstance().currentActivity?.let { hostActivity ->
                            adFlyweight.show(
                                hostActivity,
                                binding.adContainer,
                                object : AdShowListener {
                                    override fun onAdClicked() {
                                        Analytics.logEvent(decode("", ""))
                                    }

                                    override fun onAdClosed() {
                                        markPrivacyAgreed()
                                        Analytics.dispatchEvent(decode("", ""))
                                        getAdHolderInstance().dismissAllowingStateLoss()
                                        hostScope.launch {
                                            AdManager.instance.preloadAd(
                                                1040,
                                                hostActivity.resources.getDimension(R.dimen.ad_banner_width).toInt()
                                            )
                                            AdManager.instance.preloadAd(1020)
                                            delay(5000)
                                            BalanceManager.getInstance().start()
                                            if (!AdPolicy.isRestricted()) {
                                                Analytics.emitEvent(decode("", ""))
                                                AdManager.instance.requestAd(
                                                    1022,
                                                    adFallOutCallback = object : AdLoadCallback {
                                                        override fun onAdLoaded(adFlyweight: AdRecord) {
                                                            Analytics.notifyEvent(decode("", ""))
                                                            ActivityCallbacks.getInstance().currentActivity?.let { adActivity ->
                                                                adFlyweight.show(
                                                                    adActivity,
                                                                    binding.adContainer,
                                                                    object : AdShowListener {
                                                                        override fun onAdClicked() {
                                                                        }

                                                                        override fun onAdClosed() {
                                                                            Analytics.dispatchEvent(decode("", ""))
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
                                                                            reportAdImpression(
                                                                                "", "", uuid,
                                                                                "", "", adId, "",
                                                                                "", requestId
                                                                            )
                                                                            Analytics.sendEvent(decode("", ""))
                                                                        }
                                                                    }
                                                                )
                                                            }
                                                        }

                                                        override fun onAdFailed() {
                                                        }
                                                    },
                                                    coroutineScope = hostScope
                                                )
                                            }
                                        }
                                    }

                                    override fun onAdFailed(adError: AdError) {
                                        getAdHolderInstance().dismissAllowingStateLoss()
                                        showToast("", "", appContext)
                                        binding.closeButton.isClickable = true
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
                                        reportAdImpression(
                                            "", "", uuid,
                                            "", "", adId, "",
                                            "", requestId
                                        )
                                        Analytics.sendEvent(decode("", ""))
                                        val record = FirstTaskManager.loadCachedRequest()
                                        val eventName = if (price + (record?.price ?: 0) > 3000000L)
                                            decode("", "")
                                        else
                                            decode("", "")
                                        TaskRewardManager.shared.serverTaskReporter.reportTask(
                                            eventName,
                                            AdRewardInfo(uuid, slotId, platformId, adId, price, adActivityTime)
                                        )
                                        initViews()
                                    }
                                }
                            )
                        }
                    }
                }

                override fun onAdFailed() {
                    getAdHolderInstance().dismissAllowingStateLoss()
                    showToast("", "", appContext)
                    binding.closeButton.isClickable = true

                }
            },
            coroutineScope = lifecycleScope
        )
    }

    fun getAdHolderInstance() = adHolder

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdShowBinding {
        return AdShowBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        lifecycleScope.launch {
            TaskRewardManager.shared.submitResult(true)
        }
        activity?.let { openDialogByState(it) }
        dismissAllowingStateLoss()
    }
}
