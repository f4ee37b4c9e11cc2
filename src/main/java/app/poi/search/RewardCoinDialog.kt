package app.poi.search

import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.fragment.DialogHelper
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import ad.report.AdEvent as AdRequestEvent
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.databinding.RewardCoinBinding
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator
import app.file.AppContextHolder
import app.animation.Logger as AppLogger
import app.file.gone
import app.file.visible
import app.window.WindowUtils as ScreenUtils
import app.task2.TaskRewardManager
import app.model4.TaskInfo
import com.b.w.mobile.ui.core.R
import config.StringDecoder
import display.setScreenOn
import com.b.w.mobile.ui.core.createCoinDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 金币弹框
 */
class RewardCoinDialog : BaseBindingDialogFragment<RewardCoinBinding>(), AdLoadListener,
    AdCallback {

    override fun getScreenName(): String
        = StringDecoder.decode("", "")

    override fun getDimAmount(): Float
        = 0.0f

    override fun getWidth(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int
        = ViewGroup.LayoutParams.MATCH_PARENT

    // 随机选中的广告位
    private var adPosition: Int? = null

    // 按钮循环缩放动画
    private var buttonAnimator: ValueAnimator? = null

    override fun setupViews() {
        //预加载广告
        AdManager.instance.preloadAd(2000)
        setCanceledOnTouchOutside(false)
        //禁止outside返回
        setCancelable(false)

        // 设置浮动效果
        val floatingAnimation = ValueAnimator.ofFloat(0.8f, 1.1f, 1.0f).apply {
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.coinIcon.scaleX = scale
                binding.coinIcon.scaleY = scale
                binding.coinIcon.alpha = scale
            }
            duration = 500
        }
        floatingAnimation.start()

        lifecycleScope.launch {
            // 1. 等待500毫秒
            delay(500)

            // 3. 启动组合动画
            buttonAnimator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f).apply {
                addUpdateListener { animator ->
                    val scale = animator.animatedValue as Float
                    binding.watchAdButton.scaleX = scale
                    binding.watchAdButton.scaleY = scale
                    duration = 800
                    interpolator = LinearInterpolator()
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    startDelay = 300
                }
                start()
            }

            // 4. 等待3秒
            delay(3000)

            // 5. 显示关闭按钮
            binding.closeButton.visible()
        }

        binding.watchAdButton.setOnClickListener {
            //展示激励广告
            AdManager.instance
                .requestAd(2000, 0, 0, this, lifecycleScope)
        }

        binding.openAppButton.setOnClickListener {
            super.dismissAllowingStateLoss()
            // 构建跳转意图
            val intent = Intent(StringDecoder.decode("", "")).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK // 必须添加 FLAG
                addCategory(StringDecoder.decode("", ""))
            }

            AppContextHolder.context!!.startActivity(intent)
        }
        binding.closeButton.setOnClickListener {
            binding.closeButton.gone()
            dismissAllowingStateLoss()
        }

        with(ServiceLocator.get<EventRegistry>()) {
            register(
                this@RewardCoinDialog,
                TaskInfo::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: TaskInfo ->
                if (event.position == StringDecoder.decode("", "")) {
                    adPosition?.let {
                        // 优先尝试播放广告
                        if (AdManager.instance
                                .canShowAd(it, 0, 0)
                        ) {
                            //展示激励广告
                            AdManager.instance
                                .requestAd(
                                    it, 0, 0,
                                    object : AdLoadListener {
                                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                            adFlyweight.show(
                                                requireActivity(),
                                                binding.adContainer,
                                                object : AdCallback {
                                                    override fun onAdShown() {
                                                    }

                                                    override fun onAdClosed() {
                                                    }

                                                    override fun onAdFailed(adError: AdError2) {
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
                                                        claimCoins(event.rewardAmount)
                                                    }
                                                })
                                        }

                                        override fun onAdFailed() {
                                        }
                                    },
                                    lifecycleScope
                                )
                            return@register
                        }
                    }
                    claimCoins(event.rewardAmount)
                }
            }
        }
    }

    private fun claimCoins(coinNum: Int) {
        // 显示金币到账弹窗
        lifecycleScope.launchWhenResumed {
            onDialogDismissListener = null
            val coinDialog = createCoinDialog(coinNum)
            val supportFragmentManager = requireActivity().supportFragmentManager
            DialogHelper.showDialog(
                "", "",
                supportFragmentManager,
                "", "",
                coinDialog,
                supportFragmentManager
            )
            hideLoading()
            dismissAllowingStateLoss()
        }
    }

    override fun onAdShown() {
        activity?.let {
            AdManager.instance.preloadAd(
                1040,
                ScreenUtils.getStatusBarHeight(it),
                resources.getDimension(R.dimen.dp_50).toInt()
            )

            //随机广告位id
            when ((1..5).random()) {
                1 -> adPosition = 1030
                5 -> adPosition = 1020
            }
            adPosition?.let { pos ->
                AdManager.instance
                    .preloadAd(pos) // 使用可空类型安全调用
            }

        }
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        hideLoading()
        adFlyweight.show(
            requireActivity(),
            binding.adContainer,
            this
        )
    }

    override fun onAdFailed(adError: AdError2) {
        AppLogger.log(StringDecoder.decode("", ""))
        hideLoading()
    }

    override fun onAdFailed() {
        AppLogger.log(StringDecoder.decode("", ""))
        hideLoading()
    }

    override fun onAdClosed() {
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
        TaskRewardManager.reportTask(
            StringDecoder.decode("", ""),
            AdRequestEvent(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardCoinBinding {
        return RewardCoinBinding.inflate(inflater, container, false)
    }

    override fun dismissAllowingStateLoss() {
        // 启动缩小动画
        ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.coinIcon.scaleX = scale
                binding.coinIcon.scaleY = scale
                binding.coinIcon.alpha = scale
            }
            duration = 300 // 动画持续时间 300ms

            // 动画结束后执行 dismiss
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(p0: android.animation.Animator) {
                }

                override fun onAnimationEnd(p0: android.animation.Animator) {
                    // 动画结束后调用原始的 dismiss 方法
                    super@RewardCoinDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(p0: android.animation.Animator) {
                }

                override fun onAnimationRepeat(p0: android.animation.Animator) {
                }
            })

            start()
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().setScreenOn(true)
    }

    override fun onDestroyView() {
        buttonAnimator?.cancel()
        buttonAnimator = null
        super.onDestroyView()
    }
}
