package app.wallet

import ad.report.AdEvent
import ads.callbacks.AdEventSink
import ads.core.AdFlyweight
import ads.callbacks.AdReporter
import ZenriVik.AdListener as AdLoadCallback
import ads.core.AdSdk
import ads.callbacks.AdError2 as AdError
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ZenriVik.AdManager
import app.api.SessionClock
import app.config.BaseBindingDialogFragment
import app.databinding.RewardAdDialogBinding
import app.wallet.EventSubscriber
import app.file.CountdownTimer
import app.file.ToastUtils
import app.file.gone
import app.file.visible
import app.model4.TaskInfo
import config.StringDecoder
import app.wallet.ToastHelper
import app.wallet.EventTracker
import app.util.ScreenUtils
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
                        gone(binding.rewardHintView)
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
        EventSubscriber.bus.subscribe<TaskInfo>(this, state = Lifecycle.State.STARTED) {
            viewModel.secondFlow.value = WalletManager.getAdCount()
            if (viewModel.secondFlow.value >= viewModel.thirdFlow.value) {
                ToastHelper.show("", "", ToastUtils)
            } else {
                ToastUtils.show(
                    StringDecoder.decode("", "") +
                        (viewModel.thirdFlow.value - viewModel.secondFlow.value) +
                        StringDecoder.decode("", "")
                )
            }
        }
        startHourlyTimer()
        visible(binding.pulseView)
        binding.pulseView.startPulse()
        lifecycleScope.launch {
            delay(2000L)
            loadRewardAd()
        }
    }

    private fun startHourlyTimer() {
        lifecycleScope.launch {
            // 距上次更新已超过一小时时，以当前时间作为新的起点
            if (WalletManager.getLocalCash() + 60 * 60 * 1000L < SessionClock.elapsedMillis()) {
                WalletManager.setLastUpdateTime(SessionClock.elapsedMillis())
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
                            WalletManager.setLastUpdateTime(SessionClock.elapsedMillis())
                            startHourlyTimer()
                        }
                    }
                }
            )
        }
    }

    private fun loadRewardAd() {
        AdSdk.getInstance().requestRewardAd(
            1040,
            resources.getDimension(R.dimen.reward_top_margin).toInt(),
            resources.getDimension(R.dimen.reward_bottom_margin).toInt(),
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    visible(binding.adContainer)
                    AdSdk.getInstance().showNativeAd(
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
                                gone(binding.adContainer)
                            }

                            override fun onAdDismiss(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                AdReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                                gone(binding.adContainer)
                            }
                        }
                    )
                }

                override fun onAdLoadFailed() {
                    gone(binding.adContainer)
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
            listener?.onConfirm(coinBalance)
        } else {
            EventTracker.log(StringDecoder.decode("", ""))
            notifyHostReset()
            AdSdk.getInstance().requestFullAd(
                2000,
                callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        val currentActivity = activity ?: return
                        notifyHostAddAction()
                        adFlyweight.show(currentActivity, binding.adRoot, object : AdEventSink {
                            override fun onAdClicked() {
                            }

                            override fun onAdShown() {
                                AdSdk.getInstance().preloadAd(
                                    1040,
                                    ScreenUtils.getScreenWidth(currentActivity),
                                    resources.getDimension(R.dimen.preload_ad_height).toInt()
                                )
                            }

                            override fun onAdFailed(adError: AdError) {
                                notifyHostAddAction()
                                ToastHelper.show("", "", ToastUtils)
                            }

                            override fun onAdDismiss(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                AdReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                                showHintDialog(StringDecoder.decode("", ""))
                                AdManager.instance.adClickAfterReward(
                                    StringDecoder.decode("", ""),
                                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                                )
                                val event = WalletPlaceholder()
                                EventSubscriber.bus.post(event = event)
                            }
                        })
                    }

                    override fun onAdLoadFailed() {
                        notifyHostAddAction()
                        ToastHelper.show("", "", ToastUtils)
                    }
                },
                scope = lifecycleScope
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
