package TalvoTec

import ads.core.AdFlyweight
import ad.AdShowListener
import ad.report.AdEvent
import ads.callbacks.AdError2 as AdError
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import common.AppContextHolder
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
import android.view.animation.LinearInterpolator
import app.file.visible
import kotlinx.coroutines.delay
import ads.core.AdCallback
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.DecelerateInterpolator
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector
import ads.banner.ColoredClickableSpan
import config.StringDecoder as StringDecoder2
import wallet.WalletManager
import app.wallet.WithdrawItem
import app.file.invisible
import app.file.gone as hide

/**
 * 리워드 광고 다이얼로그
 */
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

    fun preloadAd() {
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
        setCanceledOnTouchOutside(false)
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
            valueAnimator.addListener(CounterAnimation.CounterAnimationLauncher(this@RewardAdDialog))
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
                    applyDelayedCoinNum(taskInfo)
                    requestRewardAd()
                }
            }
        }
    }

    // The task is reported: the hint that the ad's report showed goes.
    private fun onTaskFinished() = notifyHostAffirmAction()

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
                        AppContextHolder.appContext!!.resources.getDimension(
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
            WithdrawDatabaseHolder.getDao().observeAll().collect {
                val rewardPlaceholder = it.find { item ->
                    item.taskPosition == taskPosition
                }
                if (rewardPlaceholder != null) {
                    if (rewardPlaceholder.rewardStatus == 0) {
                        binding.coinText.text = rewardPlaceholder.cash.toString()
                    }
                }
            }
        }
    }

    private fun observeAdFlow() {
        lifecycleScope.launch {
            WithdrawDatabaseHolder.getDao().observeAll().collect {
                val rewardPlaceholder = it.find { item ->
                    item.taskPosition == taskPosition
                }
                if (rewardPlaceholder != null) {
                    if (rewardPlaceholder.adStatus == 1) {
                        binding.adText.text = rewardPlaceholder.needViewCount.toString()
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
        TaskRewardManager.shared.reportTask(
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

    class CounterAnimation {
        class LayerScaleListener(
            val rewardAdDialog: RewardAdDialog,
            val valueAnimator: ValueAnimator
        ) :
            ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                rewardAdDialog.binding.scaleLayer.scaleX = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.scaleLayer.scaleY = valueAnimator.animatedValue as Float
            }
        }

        class ChainAnimatorListener(val rewardAdDialog: RewardAdDialog) :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                rewardAdDialog.observeRewardFlow()
                rewardAdDialog.binding.rewardView.visible()

                ValueAnimator.ofFloat(0.3f, 1f).apply {
                    duration = 150
                    addUpdateListener(
                        AlphaUpdateListener(
                            rewardAdDialog,
                            this
                        )
                    )
                    addListener(FinishAnimatorListener(rewardAdDialog))
                    start()
                }

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        class FinishAnimatorListener(val rewardAdDialog: RewardAdDialog) : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                rewardAdDialog.observeAdFlow()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }

        class AlphaUpdateListener(
            val rewardAdDialog: RewardAdDialog,
            val valueAnimator: ValueAnimator
        ) :
            ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                rewardAdDialog.binding.fadeView1.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView2.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView3.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView4.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView5.alpha = valueAnimator.animatedValue as Float
                rewardAdDialog.binding.fadeView6.alpha = valueAnimator.animatedValue as Float
            }
        }

        class CounterAnimationLauncher(val rewardAdDialog: RewardAdDialog) :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                rewardAdDialog.lifecycleScope.launch {
                    // 코인 수를 진행 단위로 나눈 값을 표시
                    rewardAdDialog.binding.counterText.setText((rewardAdDialog.coinNum /
                            TaskRewardManager.shared.getProgress()).toString())
                    rewardAdDialog.binding.scaleLayer.visible()

                    ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f).apply {
                        duration = 600
                        interpolator = LinearInterpolator()
                        addUpdateListener(
                            LayerScaleListener(
                                rewardAdDialog,
                                this
                            )
                        )
                        addListener(ChainAnimatorListener(rewardAdDialog))
                        start()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
    }

    suspend fun applyDelayedCoinNum(taskCompletedMessage: TaskInfo) {
        delay(250)
        coinNum = taskCompletedMessage.rewardAmount
        binding.counterText.setText((coinNum /
                TaskRewardManager.shared.getProgress()).toString())
    }

    class AdListenerImpl(private val dialog: RewardAdDialog) : AdCallback {


        override fun onAdShown() {

        }

        override fun onAdClosed() {}
        override fun onAdFailed(adError: AdError) {
            hide(dialog.binding.loadingView)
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
            hide(dialog.binding.loadingView)
        }
    }

    class ProgressCollector(private val dialog: RewardAdDialog) : FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(value: List<WithdrawItem>) {
            dialog.animateProgress(value)
        }
    }

    class ResultCollector(private val dialog: RewardAdDialog) : FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(value: List<WithdrawItem>) {
            dialog.showResult(value)
        }
    }

    private fun animateProgress(list: List<WithdrawItem>) {
        val earnedScore = ScoreCalculator.calculate(TaskRewardManager.shared,
            WalletManager.amountState.value
        )

        binding.progressBar.setProgress(0)

        // Create ValueAnimator
        val animator = ValueAnimator.ofInt(0, (earnedScore.toInt()))
        animator.duration = 1000L  // 1 second
        animator.interpolator = DecelerateInterpolator()

        animator.addUpdateListener { updateProgress(it) }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Show view after animation completes
                binding.actionView.visible()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }

    private fun updateProgress(animation: ValueAnimator) {
        val progress = animation.getAnimatedValue() as Int
        binding.progressBar.setProgress(progress)
    }

    private suspend fun showResult(list: List<WithdrawItem>) {
        var maxItem = list.firstOrNull { it.isHuge }
        maxItem?.let {
            val maxT: Int = it.cash / TaskRewardManager.shared.localTaskManager.getProgress().toInt()
            binding.totalText.setText(maxT.toString())

            var nowWave = ScoreCalculator.calculate(TaskRewardManager.shared, WalletManager.amountState.value)
            val coin = coinNum

            val neededWaves = TaskRewardManager.shared.localTaskManager.getProgress().toInt()

            if (nowWave >= maxT) {
                binding.tipText.setText(StringDecoder2.decode("", ""))
            } else {
                val diff = BigDecimal.valueOf(maxT.toDouble() - nowWave).setScale(2, RoundingMode.HALF_UP)

                // 构建 SpannableString
                val spannableStr = StringDecoder2.decode("", "") + diff + StringDecoder2.decode("", "") + maxT + ""

                val spannable = SpannableString(spannableStr)
                // 设置颜色并添加点击事件
                val clickAble = spannable.indexOf(StringDecoder2.decode("", ""))
                spannable.setSpan(HighlightClickSpan(Color.parseColor(StringDecoder2.decode("", ""))), 2, clickAble, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tipText.text = spannable
            }

            binding.progressBar.setProgress(0)
            binding.progressBar.setMax(maxT)
        }
    }

    // 高亮文字用的 ClickableSpan，点击不做处理
    class HighlightClickSpan(color: Int) : ColoredClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }
}
