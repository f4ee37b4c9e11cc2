package app.wallet

import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.AdEventSink.ArgumentChecker
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.animation.ErrorReporter.Logger
import app.api.ClockSource.SessionClock
import app.file.AppContextHolder.FormatUtils
import app.file.AppContextHolder.ToastUtils
import app.file.AppContextHolder.nextDayFrom
import app.task2.AdLoader2.TaskRewardManager
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createCashDialog
import ZenriVik.AdListener as AdLoadCallback
import databinding.ActivityWithdrawBinding
import event.NoviceResultEvent
import app.wallet.EventSubscriber
import app.wallet.SubscriberRegistry

class WithdrawActivity2 : AppCompatActivity() {

    val viewBinding: ActivityWithdrawBinding by viewBinding(
        ViewBindingFactory(this)
    )

    private val viewModel: WithdrawViewModelV2 by ViewModelLazy(
        WithdrawViewModelV2::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this),
        CreationExtrasProvider(null, this),
    )

    val adapter: WithdrawAdapter2 by lazy {
        WithdrawAdapter2(WithdrawItem.items).apply {
            setOnItemClickListener { position -> this@WithdrawActivity2.adapter.updateSelection(position) }
        }
    }

    lateinit var pulseAnimator: AdButtonPulseAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(viewBinding.root)
        pulseAnimator = AdButtonPulseAnimator(viewBinding.adButton).also { pulseAnimator = it }
        viewModel.fetchWithdrawList(viewModel.defaultOnFailure, viewModel.defaultOnSuccess)
        setupUI()
        handleInsets()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.onSuccess.observe(this) { withdrawItems ->
            Log.d("WithdrawViewModel", "原始提现选项: ${withdrawItems}")
            adapter.item = withdrawItems ?: emptyList()
            Log.d("WithdrawViewModel", "原始提现选项: ${withdrawItems}")
        }
    }

    private fun setupUI() {
        viewBinding.withdrawRecycler.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(this, 2)
        viewBinding.withdrawRecycler.adapter = adapter
    }

    private fun handleInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(
            viewBinding.main,
            WindowInsetsHandler(viewBinding.main)
        )
    // 设置监听器
        viewBinding.backTv.setOnClickListener {
            finish()  // 关闭当前页面
        }
        viewBinding.adButton.setOnClickListener {
            viewModel.state.adCount.value = 2
            viewModel.state.todayUpdatedState.value = true
            if (adapter.currentIndex >= adapter.item.size) {
                // 检查 3 元红包
                if (viewBinding.txt0.text == "0" && viewBinding.txt1.text == "0" && viewBinding.txt2.text == "3") {
                    // 创建 ExtraVerifyFragment 弹窗实例，并传递金额 3
                    val fragment = ExtraVerifyFragment().apply {
                        arguments = Bundle().apply { putInt("amount", 3) }
                    }
                    // 显示弹窗
                    fragment.show(supportFragmentManager, "ExtraVerifyFragment_3")
                } else if (viewBinding.txt1.text == "0" && viewBinding.txt2.text == "0" && viewBinding.txt3.text == "2") {
                    // 处理 20 元红包
                    val fragment = ExtraVerifyFragment().apply {
                        arguments = Bundle().apply { putInt("amount", 20) }
                    }
                    // 显示弹窗
                    fragment.show(supportFragmentManager, "ExtraVerifyFragment_20")
                } else if (adapter.currentIndex < adapter.item.size) {
                    // 其他金额的红包仍然提现
                    WalletManager.requestWithdraw(
                        adapter.item[adapter.currentIndex],
                        AdShowCallbackWithNext.RewardAdLoadListener.WithdrawResultCallback(this)
                    )
                }
            } else {
                // 广告加载逻辑
                viewBinding.adLayout.isVisible = true
                viewModel.loadAdSlot(
                    AdType.INTERSTITIAL,
                    AdShowCallbackWithNext(this@WithdrawActivity2)
                )
            }
        }
    }

    fun hideLoading() {
        AlertDialogCreator.hideLoadingDialog()
    }

    fun hideWithdrawLoading() {
        AlertDialogCreator.hideLoadingDialog()
    }

    class ViewBindingFactory(
        private val activity: AppCompatActivity
    ) : Function0<ActivityWithdrawBinding> {
        override fun invoke(): ActivityWithdrawBinding {
            return ActivityWithdrawBinding.inflate(activity.layoutInflater)
        }
    }

    class DefaultViewModelFactoryProvider(
        private val activity: ComponentActivity
    ) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    class ViewModelStoreProvider(
        private val activity: ComponentActivity
    ) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    class RewardAdListener(
        private val activity: WithdrawActivity2
    ) : AdCallback {
        override fun onAdClosed() {}

        override fun onAdFailed(error: AdError2) {
            Logger.log("","",ToastUtils);
        }

        override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            ArgumentChecker.checkParams("","",uuid,"","",adId,"","",requestId);
            activity.hideLoading()
            val now = SessionClock.getElapsedMillis()
            val zero = nextDayFrom(now) + 86400000
            TaskRewardManager.setZeroTime(zero)
            activity.viewBinding.adButton.setImageResource(R.drawable.FF1aaaa730a)
            activity.viewBinding.adButton.isEnabled = false
            activity.pulseAnimator.end()
            val dialogFragment = ConfirmDialogFragment().apply {
                listener = ActivityReadyCallback(this, activity)
            }
            dialogFragment.show(activity.supportFragmentManager, "")
        }

        override fun onAdShown() {
        }
    }

    class RewardLoadCallback(
        private val activity: WithdrawActivity2
    ) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            activity.hideLoading()
            adFlyweight.show(activity, activity.viewBinding.adLayout, RewardAdListener(activity))
        }

        override fun onAdFailed() {
            Logger.log("","",ToastUtils);
            activity.hideLoading()
        }
    }

    class AdShowCallbackWithNext(
        private val activity: WithdrawActivity2
    ) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            adFlyweight.show(activity, activity.viewBinding.adLayout, RewardAdLoadListener(activity))
        }

        override fun onAdFailed() {
            activity.hideWithdrawLoading()
            Logger.log("","",ToastUtils);
        }


        class RewardAdLoadListener(
            private val activity: WithdrawActivity2
        ) : AdCallback {
            override fun onAdShown() {
            }

            override fun onAdClosed() {
            }

            override fun onAdFailed(error: AdError2) {
                activity.hideWithdrawLoading()
                Logger.log("","",ToastUtils);
            }

            override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                ArgumentChecker.checkParams("","",uuid,"","",adId,"","",requestId);
                if (activity.adapter.currentIndex >= activity.adapter.item.size) {
                    activity.hideWithdrawLoading()
                    Logger.log("","",ToastUtils);
                    return
                }
                WalletManager.requestWithdraw(
                    activity.adapter.item[activity.adapter.currentIndex],
                    WithdrawResultCallback(activity)
                )
            }

            class WithdrawResultCallback(
                private val activity: WithdrawActivity2
            ) : WithdrawFailureListener {
                override fun onWithdrawFailed(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                    if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                        activity.hideWithdrawLoading()
                        val cashDialog = createCashDialog(
                            FormatUtils.formatDecimal(
                                withdrawItemData.amount / TaskRewardManager
                                    .getTaskManager().progress,
                                1
                            ).toString()
                        )
                        cashDialog.show(activity.supportFragmentManager, "")
                        val fakeNovice = activity.adapter.item[activity.adapter.currentIndex].isFakeNovice
                        // 检查是否是假的新手标志，并且调用 reduceAdCount 来减少广告次数

                        if (fakeNovice) {
                            WalletManager.reduceAdCount()
                            val noviceResultEvent = NoviceResultEvent("", 0);
                            SubscriberRegistry
                                .get(EventSubscriber::class.java).send(NoviceResultEvent::class.java.getName(), noviceResultEvent, 0L)

                        }
                    } else {
                        activity.hideWithdrawLoading()
                        Logger.log("","",ToastUtils);
                    }
                }
            }
        }
    }
}
