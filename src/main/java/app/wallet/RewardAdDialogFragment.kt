package app.wallet

import ad.report.AdEvent
import ads.core.AdCallback as AdEventSink
import ads.core.AdFlyweight
import ads.core.ArgumentChecker as AdReporter
import ZenriVik.AdListener as AdLoadCallback
import ads.callbacks.AdError2 as AdError
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ZenriVik.AdManager
import app.task2.TaskRewardManager
import app.api.SessionClock
import app.config.DecoratedBindingDialogFragment as BaseBindingDialogFragment
import app.databinding.RewardAdDialogBinding
import app.model4.subscribe
import eventbus.postEvent
import app.file.CountdownTimer
import app.file.ToastUtils
import app.file.gone
import app.file.visible
import app.model4.TaskInfo
import config.StringDecoder
import app.file.ToastUtils as ToastHelper
import app.analytics.EventReporter as EventTracker
import app.window.WindowUtils as ScreenUtils
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardAdDialogFragment :
    BaseBindingDialogFragment<RewardAdDialogBinding>() {

    private val viewModel: ProgressViewModel by viewModels()

    private var coinBalance: CoinBalance? = null

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getDimAmount() = 0.85f

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        coinBalance = parseItem(arguments?.getString(StringDecoder.decode("", "")))
        viewModel.firstFlow.value = coinBalance?.coin ?: 0
        viewModel.secondFlow.value = WalletManager.getAdCount()
        viewModel.thirdFlow.value = 5
        binding.closeButton.setOnClickListener(::onCloseClicked)
        binding.rewardButton.setOnClickListener(::onRewardClicked)
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.secondFlow.collect {
                    // 刷新次数
                    binding.coinCountText.text = it.toString()
                    // 刷新进度条
                    binding.progressBar.progress = (it * 100f / viewModel.thirdFlow.value.toFloat()).toInt()
                    if (it >= viewModel.thirdFlow.value) {
                        binding.totalText.text = StringDecoder.decode("", "")
                        binding.rewardHintView.gone()
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.thirdFlow.collect {
                    binding.slashText.text = "/$it"
                    // 刷新进度条
                    binding.progressBar.progress = (viewModel.secondFlow.value.toFloat() * 100f / it).toInt()
                }
            }
        }
        subscribe<TaskInfo>(lifecycleState = Lifecycle.State.STARTED) {
            viewModel.secondFlow.value = WalletManager.getAdCount()
            if (viewModel.secondFlow.value >= viewModel.thirdFlow.value) {
                ToastHelper.showToast("", "", ToastUtils)
            } else {
                ToastUtils.showMessage(
                    StringDecoder.decode("", "") +
                        (viewModel.thirdFlow.value - viewModel.secondFlow.value) +
                        StringDecoder.decode("", "")
                )
            }
        }
        startHourlyTimer()
        binding.pulseView.visible()
        binding.pulseView.startPulsing()
        lifecycleScope.launch {
            delay(2000L)
            loadRewardAd()
        }
    }

    private fun startHourlyTimer() {
        lifecycleScope.launch {
            // 距上次更新已超过一小时时，以当前时间作为新的起点
            if (WalletManager.getLocalCash() + 60 * 60 * 1000L < SessionClock.elapsedMillis()) {
                WalletManager.setLastTime(SessionClock.elapsedMillis())
            }
            val remainSeconds =
                ((WalletManager.getLocalCash() + 60 * 60 * 1000L - SessionClock.elapsedMillis()) / 1000)
                    .toInt()

            CountdownTimer.startCountdown(
                remainSeconds,
                lifecycleScope,
                onTick = { seconds: Int ->
                    binding.hourText.text =
                        SessionClock.formatDuration(seconds) + StringDecoder.decode("", "")
                },
                onFinish = {
                    lifecycleScope.launch {
                        delay(1000L)
                        if (WalletManager.getLocalCash() + 60 * 60 * 1000L <= SessionClock.elapsedMillis()) {
                            if (WalletManager.getAdCount() < 5) {
                                WalletManager.reduceAdCount()
                                binding.progressBar.progress = 0
                                binding.coinCountText.text = WalletManager.getAdCount().toString()
                                binding.slashText.text = "/5"
                            }
                            WalletManager.setLastTime(SessionClock.elapsedMillis())
                            startHourlyTimer()
                        }
                    }
                }
            )
        }
    }

    private fun loadRewardAd() {
        AdManager.instance.requestAd(
            1040,
            resources.getDimension(R.dimen.reward_top_margin).toInt(),
            resources.getDimension(R.dimen.reward_bottom_margin).toInt(),
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.adContainer.visible()
                    AdManager.instance.preloadAd(
                        1040,
                        resources.getDimension(R.dimen.ad_top_margin).toInt(),
                        resources.getDimension(R.dimen.ad_bottom_margin)
                            .toInt()
                    )
                    adFlyweight.show(
                        requireActivity(),
                        binding.adContainer,
                        object : AdEventSink {
                            override fun onAdClicked() {
                            }

                            override fun onAdShown() {
                            }

                            override fun onAdFailed(adError: AdError) {
                                binding.adContainer.gone()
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
                                AdReporter.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                                binding.adContainer.gone()
                            }
                        }
                    )
                }

                override fun onAdFailed() {
                    binding.adContainer.gone()
                }
            },
            lifecycleScope
        )
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRewardClicked(view: View) {
        if (viewModel.secondFlow.value >= viewModel.thirdFlow.value) {
            dismissAllowingStateLoss()
            itemDecoration?.onWalletItem(coinBalance)
        } else {
            EventTracker.logEvent(StringDecoder.decode("", ""))
            notifyHostReset()
            AdManager.instance.requestAd(
                2000,
                adFallOutCallback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        val currentActivity = activity ?: return
                        notifyHostAddAction()
                        adFlyweight.show(currentActivity, binding.adRoot, object : AdEventSink {
                            override fun onAdClicked() {
                            }

                            override fun onAdShown() {
                                AdManager.instance.preloadAd(
                                    1040,
                                    ScreenUtils.getScreenWidth(currentActivity),
                                    resources.getDimension(R.dimen.preload_ad_height).toInt()
                                )
                            }

                            override fun onAdFailed(adError: AdError) {
                                notifyHostAddAction()
                                ToastHelper.showToast("", "", ToastUtils)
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
                                AdReporter.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                                showHintDialog(StringDecoder.decode("", ""))
                                TaskRewardManager.reportTask(
                                    StringDecoder.decode("", ""),
                                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                                )
                                val event = WalletPlaceholder()
                                postEvent(event = event)
                            }
                        })
                    }

                    override fun onAdFailed() {
                        notifyHostAddAction()
                        ToastHelper.showToast("", "", ToastUtils)
                    }
                },
                coroutineScope = lifecycleScope
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardAdDialogBinding = RewardAdDialogBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        notifyHostAddAction()
    }
}
