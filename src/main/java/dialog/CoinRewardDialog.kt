package dialog

import ads.core.AdCallback
import ads.core.AdFlyweight as AdInstance
import ads.callbacks.AdError2 as AdError
import ad.report.AdEvent
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import app.shake.ViewAnimations
import app.databinding.DialogCoinRewardBinding
import display.setScreenOn
import eventbus.EventBus
import eventbus.ServiceLocator as EventBusProvider
import reward.CoinRewardEvent
import app.task2.RewardCallback
import app.task2.TaskRewardManager
import TalvoTec.ScoreCalculator.calculate
import TalvoTec.BaseBindingDialog
import config.StringDecoder
import app.model4.TaskInfo
import app.file.ToastUtils
import app.file.gone
import app.file.visible
import wallet.RefreshEvent
import ads.banner.NumberUpdateListener
import com.b.w.mobile.ui.core.R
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinRewardDialog : BaseBindingDialog<DialogCoinRewardBinding>(), AdLoadListener,
    AdCallback, RewardCallback {
    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): CoinRewardDialog {
            return CoinRewardDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), coinNum)
                    putString(StringDecoder.decode("", ""), taskPosition)
                }
            }
        }
    }

    private var rewardClaimed = false
    private var coinCount = 0
    private var taskPosition = ""

    override fun getWidth(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float
        = 0f

    override fun getScreenName(): String
        = StringDecoder.decode("", "")

    override fun onAdLoaded(adFlyweight: AdInstance) {
        notifyHostAffirmAction()
        adFlyweight.show(requireActivity(), binding.rootLayout, this)
    }

    override fun onAdFailed(adError: AdError) {
        ToastUtils.instance.showMessage(StringDecoder.decode("", ""))
        notifyHostAffirmAction()
    }

    override fun onAdFailed() {
        ToastUtils.instance.showMessage(StringDecoder.decode("", ""))
        notifyHostAffirmAction()
    }

    override fun onAdClicked() {

    }

    override fun setupViews() {
        // 从参数中获取奖励币数量
        coinCount = arguments?.getInt(StringDecoder.decode("", "")) ?: 0
        taskPosition = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val pressAnimator =
            ViewAnimations.createPressAnimator(binding.claimButton)
        val handWaveAnimator =
            ViewAnimations.createHandWaveAnimator(binding.handLeft, binding.handRight)
        val showAnimator = ViewAnimations.createDialogShowAnimator(binding.coinLayer)
        showAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                pressAnimator.start()
                handWaveAnimator.start()

                AdManager.instance
                    .preloadAd(2000)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        showAnimator.start()
        binding.claimButton.setImageResource(R.drawable.btn_claim)

        lifecycleScope.launch {
            delay(250)
            binding.cancelButton.visible()
            // 数字增长动画
            val numberAnimator = ValueAnimator.ofFloat(
                0f,
                calculate(
                    TaskRewardManager.shared,
                    coinCount.toFloat()
                )
            ).setDuration(1200)
            val symbol = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""

            numberAnimator.interpolator = AccelerateInterpolator()
            numberAnimator.addUpdateListener(NumberUpdateListener(binding.coinCountText, symbol))
            numberAnimator.start()
        }

        var lastClickTime = 0L
        binding.claimButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700) {
                if (rewardClaimed) {
                    dismissAllowingStateLoss()
                } else {
                    lastClickTime = SystemClock.elapsedRealtime()
                    showHintDialog(StringDecoder.decode("", ""))
                    AdManager.instance.requestAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)
                }
            }
        }

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        AdManager.instance.requestAd(1041, resources.getDimension(R.dimen.ad_width).toInt(), 0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdInstance) {
                    binding.adContainer.visible()
                    adFlyweight.show(requireActivity(), binding.adContainer, object : AdCallback {
                        override fun onAdClicked() {

                        }

                        override fun onAdFailed(adError: AdError) {
                            binding.adContainer.gone()
                        }

                        override fun onAdClosed() {

                        }

                        override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                            binding.adContainer.gone()
                        }
                    })
                }

                override fun onAdFailed() {
                }
            }, lifecycleScope)

        EventBusProvider.get(EventBus::class.java).observeEvent(
            this,
            TaskInfo::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskInfo: TaskInfo ->
            if (taskInfo.position == taskPosition) {
                rewardClaimed = true
                binding.claimButton.setImageResource(R.drawable.btn_claimed)
                binding.doneIcon.setImageResource(R.drawable.done_icon)
                notifyHostAffirmAction()
                lifecycleScope.launch {
                    delay(250)
                    // 数字增长动画
                    val numberAnimator = ValueAnimator.ofFloat(
                        calculate(
                            TaskRewardManager.shared,
                            coinCount.toFloat()
                        ),
                        calculate(
                            TaskRewardManager.shared,
                            (coinCount + taskInfo.rewardAmount).toFloat()
                        )
                    ).setDuration(1000)
                    val symbol = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""

                    numberAnimator.interpolator = AccelerateInterpolator()
                    numberAnimator.addUpdateListener(NumberUpdateListener(binding.coinCountText, symbol))

                    numberAnimator.start()
                    coinCount += taskInfo.rewardAmount
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogCoinRewardBinding {
        return DialogCoinRewardBinding.inflate(inflater, container, false)
    }

    override fun onError(code: Int, message: String) {
        ToastUtils.instance.showMessage(StringDecoder.decode("", ""))
        notifyHostAffirmAction()
    }

    override fun onRewarded(rewardCoinNumber: Long) {

    }

    override fun reportAdEvent(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String
    ) {
        showHintDialog(StringDecoder.decode("", ""))
        TaskRewardManager.shared.reportTask(
            taskPosition, AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }

    override fun onAdClosed() {
        AdManager.instance.preloadAd(1040, resources.getDimension(R.dimen.ad_width).toInt(), 0)
    }

    override fun dismissAllowingStateLoss() {
        binding.cancelButton.gone()
        // 创建缩放动画
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.coinLayer.scaleX = value
                binding.coinLayer.scaleY = value
            }
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    super@CoinRewardDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        val coinRewardEvent = CoinRewardEvent(coinCount)
        EventBusProvider.get(EventBus::class.java)
            .postEvent(CoinRewardEvent::class.java.name, coinRewardEvent, 0L)
        val refreshEvent = RefreshEvent()
        EventBusProvider.get(EventBus::class.java)
            .postEvent(RefreshEvent::class.java.name, refreshEvent, 0L)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setScreenOn(true)
    }
}
