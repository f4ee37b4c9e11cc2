package app.wallet

import app.animation.Logger as AppLogger
import addialog.AdDialogs
import ads.callbacks.AdError2 as AdError
import ZenriVik.AdListener
import ZenriVik.AdManager
import ads.core.AdCallback
import ads.core.ArgumentChecker as AdEventSink
import ads.core.AdFlyweight
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createCoinDialog as createRewardDialog
import com.binioter.guideview.GuideBuilder
import app.config.DecoratedBindingDialogFragment
import app.config.GridSpacingDecoration
import databinding.GuideViewBinding
import databinding.WithdrawBinding
import com.binioter.guideview.Component as BannerLayoutSpec
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.task2.RewardCallback
import reward.RewardLoader
import app.window.WindowUtils as ScreenUtils
import sound.SoundPlayer
import config.StringDecoder
import app.file.ToastUtils
import app.file.roundFloat

internal class WithdrawFragment : DecoratedBindingDialogFragment<WithdrawBinding>(),
    View.OnClickListener,
    WalletItemListener, WalletErrorListener {

    private val viewModel: WalletWithdrawViewModel by viewModels()

    private var shouldShowGuide: Boolean = false

    private val adapter: WalletWithdrawAdapter by lazy {
        WalletWithdrawAdapter(requireContext(), this)
    }

    /**
     * 选中某个提现档位时的回调，连同自身作为监听交给 ViewModel
     */
    override fun onWalletItem(walletItemData: CoinBalance?) {
        if (walletItemData == null) return
        viewModel.validateWithdraw(walletItemData, this)
    }

    /**
     * 根据 [WithdrawErrorCode] 走不同的引导文案与补救流程
     */
    override fun onWalletError(withdrawErrorCode: WithdrawErrorCode, coinBalance: CoinBalance) {
        when (withdrawErrorCode) {
            WithdrawErrorCode.FAILED -> {
                showHintDialog(StringDecoder.decode("", ""))
            }

            WithdrawErrorCode.START_WITHDRAW -> {
                if (AdManager.instance.canShowAd(1030, 0, 0)) {
                    AdManager.instance.requestAd(
                        1030,
                        adFallOutCallback = object : AdListener {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                hideLoading()
                                adFlyweight.show(
                                    requireActivity(),
                                    binding.adContainer,
                                    object : AdCallback {
                                        override fun onAdShown() {
                                        }

                                        override fun onAdClosed() {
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
                                            requestId: String,
                                        ) {
                                            AdEventSink.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                                            showResultToast(coinBalance.additional?.flag)
                                        }
                                    })
                            }

                            override fun onAdFailed() {
                                showResultToast(coinBalance.additional?.flag)
                            }
                        }
                    )
                } else {
                    showResultToast(coinBalance.additional?.flag)
                }
            }

            WithdrawErrorCode.SUCCESS -> {
                hideLoading()
                AppLogger.log("", "", ToastUtils)
            }

            WithdrawErrorCode.COIN_DISCONTENT -> {
                hideLoading()
                AppLogger.log("", "", ToastUtils)
            }

            WithdrawErrorCode.VIEW_COUNT_DISCONTENT -> {
                hideLoading()
                val msg = StringDecoder.decode("", "") +
                        ((coinBalance.additional?.needViewCount ?: 0) - AdViewCounter.getAdViewCount()) +
                        StringDecoder.decode("", "")
                ToastUtils.showMessage(msg)
            }

            WithdrawErrorCode.LOGIN_DAY_DISCONTENT -> {
                hideLoading()
                val msg = StringDecoder.decode("", "") +
                        ((coinBalance.additional?.needLoginDays
                            ?: 0) - viewModel.loginDays.value) +
                        StringDecoder.decode("", "")
                ToastUtils.showMessage(msg)
            }
        }
    }

    override fun setupViews() {
        shouldShowGuide = arguments?.getBoolean(StringDecoder.decode("", ""), false) ?: false

        val config =
            parseSection(arguments?.getString(StringDecoder.decode("", "")))
        if (config != null) {
            viewModel.applyWalletConfig(config)
        }

        AdManager.instance.preloadAd(1030)

        // 根据参数决定显示引导，还是直接让广告按钮闪动作为提示
        if (shouldShowGuide) {
            showGuideView()
        } else {
            startBlinkAnimation()
        }

        // 关于 / 记录两个按钮 + 广告按钮 + 关闭
        binding.infoButton.setOnClickListener(this)
        binding.recordButton.setOnClickListener(this)
        binding.adButton.setOnClickListener(this)

        binding.closeButton.setOnClickListener(this)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spacing = resources.getDimension(R.dimen.item_spacing).toInt()
            )
        )

        lifecycleScope.launchWhenCreated {
            WalletManager.amountState.collect {
                binding.coinCount.text = it.toString()
                binding.coinDesc.text = getString(
                    R.string.coin_cash_format, (it / 10000f).roundFloat(
                        2
                    ).toString()
                )
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.walletItems.collect {
                if (it != null) {
                    // 按档位值升序排列
                    val list = it.sortedWith(
                        compareBy { item -> item?.coin }
                    )

                    adapter.updateItems(
                        list,
                        true
                    )
                }
            }
        }
    }

    /**
     * 显示引导视图：在广告按钮周围显示遮罩
     */
    private fun showGuideView() {
        val builder = GuideBuilder()
        builder.setTargetView(binding.adButton)
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {}

                override fun onDismiss() {
                    startBlinkAnimation()
                }
            })

        val tipView = object : BannerLayoutSpec {
            override fun getView(inflater: LayoutInflater): View {
                val view: GuideViewBinding = GuideViewBinding.inflate(inflater)
                view.tip.text = StringDecoder.decode("", "")
                return view.root
            }

            override fun getXOffset(): Int {
                return 0
            }

            override fun getYOffset(): Int {
                return 10
            }

            override fun getFitPosition(): Int {
                return 48
            }

            override fun getAnchor(): Int {
                return 4
            }
        }
        builder.addComponent(tipView)
        val guide = builder.createGuide()
        guide.show(requireActivity())
    }

    /**
     * 开始眨眼动画
     */
    private fun startBlinkAnimation() {
        // 使用ValueAnimator实现眨眼效果
        val animator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f)
        animator.setDuration(1500) // 2个完整的眨眼周期
        animator.setInterpolator(LinearInterpolator())

        // 设置更新监听器
        animator.addUpdateListener { animation: ValueAnimator? ->
            val scale = animator.getAnimatedValue() as Float
            // 对广告按钮进行缩放
            binding.adButton.scaleX = scale
            binding.adButton.scaleY = scale
        }

        // 设置监听器以在整个动画完成后重新启动
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // 动画结束后停止0.5秒然后重新启动
                lifecycleScope.launch {
                    delay(500)
                    animator.start() // 重新启动动画
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        animator.start()
    }

    private fun showResultToast(flag: String?) {
        hideLoading()
        AppLogger.log("", "", ToastUtils)
        SoundPlayer.play(R.raw.result_sound)

        adapter.removeFlagAndGetNext(flag)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WithdrawBinding {
        return WithdrawBinding.inflate(inflater, container, false)
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("",
            "")
    }

    override fun onClick(v: View?) {
        if (v == binding.closeButton) {
            dismissAllowingStateLoss()
        } else if (v == binding.infoButton) {
            val ruleDialog = RuleDialog();
            ruleDialog.show(childFragmentManager, StringDecoder.decode("", ""))
        } else if (v == binding.recordButton) {
            startActivity(
                Intent(
                    requireContext(),
                    WithdrawalRecordActivity::class.java
                )
            )
        } else if (v == binding.adButton) {
            showHintDialog(StringDecoder.decode("",
                ""))
            AdManager.instance.requestAd(
                2000,
                adFallOutCallback = object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        hideLoading()
                        adFlyweight.show(
                            requireActivity(),
                            binding.adContainer,
                            object : AdCallback {
                                override fun onAdShown() {
                                }

                                override fun onAdClosed() {
                                    AdManager.instance.preloadAd(
                                        1040,
                                        ScreenUtils.getScreenWidth(requireActivity()),
                                        resources.getDimension(R.dimen.ad_height).toInt()
                                    )
                                }

                                override fun onAdFailed(adError: AdError) {
                                    hideLoading()
                                    AppLogger.log("", "", ToastUtils)
                                }

                                override fun reportAdEvent(
                                    uuid: String,
                                    slotId: Int,
                                    platformId: Int,
                                    adId: String,
                                    price: Long,
                                    adActivityTime: Long,
                                    requestId: String,
                                ) {
                                    AdEventSink.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                                    showHintDialog(StringDecoder.decode("", ""))

                                    RewardLoader.load(
                                        uuid,
                                        StringDecoder.decode("", ""),
                                        slotId,
                                        platformId,
                                        adId,
                                        price,
                                        adActivityTime,
                                        object : RewardCallback {
                                            override fun onRewarded(rewardCoinNumber: Long) {
                                                hideLoading()
                                                val rewardDialog = createRewardDialog(
                                                    rewardCoinNumber.toInt(),
                                                    StringDecoder.decode("", ""),
                                                )
                                                val manager = childFragmentManager
                                                AdDialogs.showDialog(
                                                    "",
                                                    "",
                                                    manager,
                                                    "",
                                                    "",
                                                    rewardDialog,
                                                    manager,
                                                )
                                                AdViewCounter.incrementAdViewCount()

                                            }

                                            override fun onError(code: Int, message: String) {
                                                hideLoading()
                                            }
                                        },
                                        lifecycleScope
                                    )
                                }
                            })
                    }

                    override fun onAdFailed() {
                        hideLoading()
                        AppLogger.log("", "", ToastUtils)
                    }
                },
                coroutineScope = lifecycleScope
            )
        }
    }
}
