package TalvoTec

import ad.report.AdEvent
import ads.callbacks.AdError2 as AdError
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import ads.core.AdCallback
import ads.core.AdFlyweight
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.shake.ViewAnimations as Animations
import com.b.w.mobile.ui.core.R
import app.databinding.DialogRewardAdBinding
import eventbus.EventBus
import eventbus.ServiceLocator as EventBusProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.animation.Logger as AppLogger
import config.StringDecoder
import app.model4.TaskInfo
import taskreward.CoinReward
import app.task2.TaskRewardManager
import app.file.gone as hide
import app.file.visible
import wallet.RefreshEvent as WalletData
import ads.banner.NumberUpdateListener
import app.window.WindowUtils

class RewardAdDialog2 : BaseBindingDialog<DialogRewardAdBinding>(), AdLoadListener, AdCallback {
    override fun getWidth(): Int
        = -1
    override fun getHeight(): Int
        = -1
    override fun getDimAmount(): Float
        = 0f
    override fun getScreenName(): String
        = StringDecoder.decode("", "")

    private var coinCount: Int = 0
    private var taskPosition = ""

    override fun setupViews() {
        coinCount = arguments?.getInt(StringDecoder.decode("", "")) ?: 0
        taskPosition =
            arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val clickAnimation = Animations.createPressAnimator(binding.watchButton)
        val handAnimator = Animations.createHandWaveAnimator(binding.handView, binding.handShadowView)

        binding.contentLayer.apply {
            Animations.createDialogShowAnimator(this).apply {
                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(animation: android.animation.Animator) {}
                    override fun onAnimationEnd(animation: android.animation.Animator) {
                        clickAnimation.start()
                        handAnimator.start()
                        AdManager.instance
                            .preloadAd(2000)
                    }

                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                    override fun onAnimationRepeat(animation: android.animation.Animator) {}
                })
                start()
            }
        }

        lifecycleScope.launch {
            delay(250)
            binding.closeButton.visible()
            val coinText = binding.coinText
            val animator = ValueAnimator.ofFloat(
                0f,
                ScoreCalculator.calculateAnimatedValue(TaskRewardManager.shared, coinCount.toFloat())
            ).setDuration(1200)
            val suffix = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener(NumberUpdateListener(coinText, suffix))
            animator.start()
        }

        // Ignore taps that come within 700 ms of the previous one
        var lastClickTime = 0L
        binding.watchButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700) {
                lastClickTime = SystemClock.elapsedRealtime()
                notifyHostReset()
                AdManager.instance.requestAd(
                    2000,
                    adFallOutCallback = this@RewardAdDialog2,
                    coroutineScope = lifecycleScope
                )
            }
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }


        AdManager.instance.requestAd(1041, resources.getDimension(R.dimen.ad_banner_size).toInt(), 0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.bannerContainer.visible()
                    adFlyweight.show(
                        requireActivity(),
                        binding.bannerContainer,
                        object : AdCallback {
                            override fun onAdShown() {}

                            override fun onAdClosed() {}
                            override fun onAdFailed(adError: AdError) {
                                binding.bannerContainer.hide()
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
                                binding.bannerContainer.hide()
                            }
                        }
                    )
                }

                override fun onAdFailed() {
                }
            }, lifecycleScope)


        EventBusProvider.get(EventBus::class.java).observe(
            this,
            TaskInfo::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { message: TaskInfo ->
            if (message.position == taskPosition) {
                notifyHostAffirmAction()
                notifyHostAddAction()
                lifecycleScope.launch {
                    delay(250)
                    coinCount = message.rewardAmount
                    val coinText = binding.coinText
                    val animator = ValueAnimator.ofFloat(
                        0f,
                        ScoreCalculator.calculateAnimatedValue(TaskRewardManager.shared, coinCount.toFloat())
                    ).setDuration(1000)
                    val suffix = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""
                    animator.interpolator = AccelerateInterpolator()
                    animator.addUpdateListener(NumberUpdateListener(coinText, suffix))
                    animator.start()
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardAdBinding {
        return DialogRewardAdBinding.inflate(inflater, container, false)
    }

    override fun onAdShown() {
    }

    override fun onAdClosed() {
        AdManager.instance
            .preloadAd(
                1040,
                resources.getDimension(R.dimen.ad_float_size).toInt(),
                0
            )
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        notifyHostAddAction()
        adFlyweight.show(
            requireActivity(),
            binding.adContainer,
            this
        )
    }

    override fun onAdFailed(adError: AdError) {
        AppLogger.log(
            StringDecoder.decode("", "")
        )
        notifyHostAddAction()
    }

    override fun onAdFailed() {
        AppLogger.log(
            StringDecoder.decode("", "")
        )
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
        showHintDialog(StringDecoder.decode("", ""))
        TaskRewardManager.shared
            .reportTask(
                taskPosition, AdEvent(
                    uuid,
                    slotId,
                    platformId,
                    adId,
                    price,
                    adActivityTime
                )
            )
    }

    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null) =
            RewardAdDialog2().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), coinNum)
                    putString(
                        StringDecoder.decode("", ""),
                        taskPosition
                    )
                }
            }

    }

    override fun dismissAllowingStateLoss() {
        binding.closeButton.hide()
        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.contentLayer.scaleX = scale
                binding.contentLayer.scaleY = scale
            }
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                super@RewardAdDialog2.dismissAllowingStateLoss()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        val coinReward = CoinReward(coinCount)
        EventBusProvider.get(EventBus::class.java)
            .post(CoinReward::class.java.name, coinReward, 0L)
        val walletData = WalletData()
        EventBusProvider.get(EventBus::class.java)
            .post(WalletData::class.java.name, walletData, 0L)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.setFullScreen(requireActivity(), true)
    }

}
