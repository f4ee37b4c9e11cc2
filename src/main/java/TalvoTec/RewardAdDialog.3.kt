package TalvoTec

import ads.core.AdFlyweight
import ad.AdShowListener
import ad.report.AdEvent
import ads.callbacks.AdError2 as AdError
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import common.AppContextHolder
import common.invisible
import common.visible
import databinding.DialogRewardAdBinding
import EventBus.EventRegistry
import EventBus.ServiceLocator
import screen.applyFullScreen
import config.StringDecoder
import task.TaskCoins
import app.task2.TaskRewardManager
import app.model4.TaskInfo
import tracking.logEvent
import app.wallet.WalletPlaceholder
import app.wallet.WithdrawDatabaseHolder

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.animation.doOnEnd
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardAdDialog : BaseBindingDialog<DialogRewardAdBinding>(), AdLoadListener,
    AdShowListener {
    private var coinNum = 0

    private var taskPosition = ""

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardAdBinding {
        return DialogRewardAdBinding.inflate(inflater, container, false)
    }

    override fun preloadAd() {
        AdManager.instance.preloadAd(
            1040,
            resources.getDimension(R.dimen.native_ad_height).toInt(),
            0
        )
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        notifyHostAddAction()
        binding.adPlaceholder.invisible()
        adFlyweight.show(
            requireActivity(),
            binding.dialogContent,
            this
        )
    }

    override fun onAdFailed(adError: AdError) {
        StringDecoder.decode("", "").logEvent()
        notifyHostAddAction()
    }

    override fun onAdFailed() {
        StringDecoder.decode("", "").logEvent()
        notifyHostAddAction()
    }

    override fun onAdClosed() {
    }

    override fun setupViews() {
        coinNum = arguments?.getInt(StringDecoder.decode("", "")) ?: 0
        taskPosition = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        isCanceledOnTouchOutside = false
        isCancelable = false
        lifecycleScope.launch {
            binding.backgroundView.visible()
            val valueAnimator = ValueAnimator.ofFloat(0.1f, 1f)
            valueAnimator.duration = 300
            valueAnimator.addUpdateListener {
                val value = valueAnimator.animatedValue as Float
                binding.backgroundView.alpha = value
            }
            valueAnimator.doOnEnd {
                binding.backgroundView.alpha = 1f
            }
            valueAnimator.start()
        }

        AdManager.instance.preloadAd(2000)

        var lastClickTime = 0L
        binding.showAdButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700) {
                lastClickTime = SystemClock.elapsedRealtime()
                notifyHostReset()
                AdManager.instance.requestAd(
                    2000,
                    adFallOutCallback = this,
                    coroutineScope = lifecycleScope
                )
            }
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val registry = ServiceLocator.ServiceLocatorImpl.getService(EventRegistry::class.java)
        val event = TaskInfo::class.java.name
        registry.observeEvent(
            this,
            event,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskInfo: TaskInfo ->
            if (taskInfo.position == taskPosition) {
                onTaskFinished()
                notifyHostAddAction()
                lifecycleScope.launch {
                    requestRewardAd()
                }
            }
        }
    }

    fun requestRewardAd() {
        AdManager.instance.requestAd(
            1041,
            resources.getDimension(R.dimen.native_ad_height).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.adContainer.visible()
                    AdManager.instance.preloadAd(
                        1041,
                        AppContextHolder.AppContext.appContext!!.resources.getDimension(
                            R.dimen.native_ad_height
                        ).toInt(),
                        0
                    )
                    adFlyweight.show(
                        requireActivity(),
                        binding.adContainer,
                        object : AdShowListener {
                            override fun onAdClosed() {
                            }

                            override fun onAdFailed(adError: AdError) {
                                dismissAllowingStateLoss()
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
                            }

                        }
                    )
                }

                override fun onAdFailed() {
                }
            },
            lifecycleScope
        )
    }

    private fun observeRewardFlow() {
        lifecycleScope.launch {
            WithdrawDatabaseHolder.instance.dao.getAll().collect {
                val rewardPlaceholder = it.find { item ->
                    item.taskPosition == taskPosition
                }
                if (rewardPlaceholder != null) {
                    if (rewardPlaceholder.rewardStatus == 0) {
                        binding.coinText.text = rewardPlaceholder.coinCount.toString()
                    }
                }
            }
        }
    }

    private fun observeAdFlow() {
        lifecycleScope.launch {
            WithdrawDatabaseHolder.instance.dao.getAll().collect {
                val rewardPlaceholder = it.find { item ->
                    item.taskPosition == taskPosition
                }
                if (rewardPlaceholder != null) {
                    if (rewardPlaceholder.adStatus == 1) {
                        binding.adText.text = rewardPlaceholder.adCount.toString()
                    }
                }
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        binding.closeButton.invisible()
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.dialogContent.apply {
                    scaleX = value
                    scaleY = value
                }
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    super@RewardAdDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        ServiceLocator.ServiceLocatorImpl.getService(EventRegistry::class.java)
            .postEvent(TaskCoins::class.java.name, TaskCoins(coinNum), 0L)
        ServiceLocator.ServiceLocatorImpl.getService(EventRegistry::class.java)
            .postEvent(WalletPlaceholder::class.java.name, WalletPlaceholder(), 0L)
        ServiceLocator.ServiceLocatorImpl.getService(EventRegistry::class.java)
            .postEvent(NoviceFlag::class.java.name, NoviceFlag(false), 0L)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().applyFullScreen(true)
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
        TaskRewardManager.shared.recordAd(
            taskPosition,
            AdEvent(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
        )
        observeRewardFlow()
        observeAdFlow()
    }

    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): RewardAdDialog =
            RewardAdDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), coinNum)
                    putString(StringDecoder.decode("", ""), taskPosition)
                }
            }
    }


}
