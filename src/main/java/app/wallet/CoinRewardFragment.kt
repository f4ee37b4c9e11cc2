package app.wallet

import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import ads.core.AdFlyweight
import app.analytics.EventReporter as EventTracker
import app.shake.ViewAnimations
import app.login.AuthResponse as AuthEvent
import app.login.LoginManager as AuthHandler
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.BaseBindingDialogFragment
import app.config.GridSpacingDecoration
import app.wallet.CoinBalance2 as CoinEvent
import app.wallet.WalletTag as SignInitiator
import app.task2.TaskRewardManager as RewardRateManager
import app.databinding.BottomBannerBinding
import app.databinding.CoinRewardBinding
import eventbus.ServiceLocator as ApplicationScopeViewModelProvider
import eventbus.EventBus as EventBusCore
import app.file.gone
import app.file.visible
import app.guide.BottomBannerLayoutSpecProvider
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import app.wallet.withdraw.WithdrawDialog
import app.web.WebViewActivity
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createRewardDialog
import com.b.w.mobile.ui.core.getUserState
import sound.SoundPlayer
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ad.report.AdEvent
import TalvoTec.ReportUtil
import TalvoTec.ScoreCalculator
import ads.banner.NumberUpdateListener
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.AdInstance
import ads.core.ArgumentChecker
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.task2.TaskRewardManager as CoinRate
import app.file.ToastUtils
import app.model4.TaskInfo
import eventbus.EventBus as NavigationService
import eventbus.ServiceLocator
import app.splash.LaunchHelper
import config.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ads.callbacks.AdError2 as AdError
import com.binioter.guideview.Component as BannerLayoutSpec
import com.b.w.mobile.ui.core.createCashDialog
import com.b.w.mobile.ui.core.createCoinDialog
import app.file.AppContextHolder
import app.file.roundFloat
import databinding.TopBannerBinding
import config.StringDecoder as StringDecoder2
import ads.fragment.DialogHelper as AdDialogHelper
import eventbus.EventBus as EventChannel
import eventbus.ServiceLocator as EventSubscribers

class CoinRewardFragment : BaseBindingDialogFragment<CoinRewardBinding>(), WithdrawItemListener,
    ActionCallbacks {
    var guideView: Guide? = null
    private val adapter by lazy { WalletListAdapter2(requireActivity(), this) }
    private val layoutManager by lazy { GridLayoutManager(requireActivity(), 3) }
    var appWidgetManager: AppWidgetManager? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoinRewardBinding {
        return CoinRewardBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        appWidgetManager = AppWidgetManager.getInstance(requireActivity())
        AdManager.instance.preloadAd(2000)
        binding.ruleButton.setOnClickListener { onRuleClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        ViewAnimations.createPulseAnimator(binding.collectButton).start()

        ApplicationScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this,
            AuthEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: AuthEvent ->
            if (getUserState() == StringDecoder.decode("", "")) {
                AuthHandler.handleAuthResponse(
                    requireActivity() as BaseActivity,
                    event,
                    PromptCallbacks()
                )
            } else {
                AuthHandler.handleAuthResponse(requireActivity() as BaseActivity, event, null)
            }
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.amountState.collect { amount ->
                binding.cashText.text =
                    (amount.toFloat() / RewardRateManager.getProgress()).toString()
            }
        }
        binding.cashText.text =
            (WalletManager.amountState.value.toFloat() / RewardRateManager.getProgress()).toString()
        lifecycleScope.launchWhenCreated {
            WithdrawDatabaseHolder.getDao().observeAll().collect { items ->
                if (items.isNotEmpty()) {
                    adapter.updateItems(items, true)
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        val spacing =
            resources.getDimension(R.dimen.wallet_item_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                3,
                spacing,
                spacing,
                false
            )
        )
        binding.collectButton.setOnClickListener { onCollectClick(it) }
        lifecycleScope.launch {
            if (!WalletManager.isLoadingEnabled()) {
                delay(1000)
                loadAd(true)
            }
        }
        ApplicationScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this,
            CoinEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: CoinEvent ->
            lifecycleScope.launch {
                showCoinReward(event.coinNum)
            }
        }
    }

    override fun getScreenName(): String =
        StringDecoder.decode("", "")
    override fun getHeight(): Int =
        WindowManager.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int =
        WindowManager.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float =
        0.85f

    override fun onDestroy() {
        super.onDestroy()
        val event = SignInitiator("")
        ApplicationScopeViewModelProvider.getViewModel(EventBusCore::class.java)
            .postEvent(SignInitiator::class.java.name, event, 0L)
        loadAd(false)
    }

    private fun onRuleClick(it: View) {
        WebViewActivity.start(
            requireActivity(),
            StringDecoder.decode("", "")
        )
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun onCollectClick(view: View) {
        if (adapter.selectedIndex < adapter.items.size) {
            val item = adapter.items[adapter.selectedIndex]

            if (!item.isFakeNovice && !item.isNovice) {
                if (WalletManager.amountState.value >= item.cash && item.flag != null) {
                    showAdReward()
                } else {
                    notifyHostReset()
                    AdManager.instance.requestAd(
                        2000,
                        adFallOutCallback = RewardAdListener(this@CoinRewardFragment),
                        coroutineScope = lifecycleScope
                    )
                }
            } else {
                if (WalletManager.getAdCount() >= 5 && WalletManager.getFirstWalletItem() != null && WalletManager.cashCountState.value >= (
                        (WalletManager.getFirstWalletItem())?.coin ?: 0
                    ) && (WalletManager.getFirstWalletItem())?.remain ?: 0 > 0 && (WalletManager.getFirstWalletItem())?.additional?.canWithDraw == true
                ) {
                    showAdReward()
                } else if (WalletManager.getAdCount() >= 5) {
                    WithdrawDialog.show(
                        requireActivity().supportFragmentManager,
                        adapter.items[adapter.selectedIndex]
                    )
                } else {
                    showWithdrawDialog()
                }
            }
        }
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {
        if (WalletManager.amountState.value >= withdrawItemData.cash && withdrawItemData.flag != null) {
            binding.tipView.gone()
        } else {
            binding.tipView.visible()
        }
        adapter.notifyDataSetChanged()
    }

    fun showCoinReward(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            showHintDialog(coinNum.toString())
        }
    }

    fun showWithdrawDialog() {
        val dialog = createRewardDialog().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode("", ""), WalletManager.getFirstWalletItem()?.itemToJson().toString())
            }
            itemDecoration = object : WalletItemListener {
                override fun onWalletItem(walletItemData: CoinBalance?) {
                    if (WalletManager.getFirstWalletItem() != null && WalletManager.cashCountState.value >= (
                            (WalletManager.getFirstWalletItem())?.coin ?: 0
                        ) && (WalletManager.getFirstWalletItem())?.remain ?: 0 > 0 && (WalletManager.getFirstWalletItem())?.additional?.canWithDraw == true
                    ) {
                        showAdReward()
                    } else {
                        WithdrawDialog.show(
                            getChildFragmentManager(),
                            adapter.items[adapter.selectedIndex]
                        )
                    }

                }
            }
            setDismissListener(object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    if (WalletManager.getAdCount() < 5) {
                        loadAd(false)
                    }
                }

            })
            show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    fun showAdReward() {
        EventTracker.logEvent(StringDecoder.decode("", ""))
        if (UserManager.isLoggedIn) {
            showHintDialog(StringDecoder.decode("", ""))
            var dialog: LoadingDialogFragment = LoadingDialogFragment()
            dialog.onDialogDismissListener = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    EventTracker.reportEvent(StringDecoder.decode("", ""))
                    AdManager.instance.requestAd(
                        2000,
                        adFallOutCallback = RewardAdListener(this@CoinRewardFragment),
                        coroutineScope = lifecycleScope
                    )
                }

            }
            dialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            AdManager.instance.preloadAd(2000)
        } else {
            val empowerFragment = EmpowerFragment()
            empowerFragment.setOnClickListener(ConfirmCallback(empowerFragment))
            empowerFragment.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    fun loadAd(needReport: Boolean) {
        AdManager.instance.requestAd(
            1020,
            adFallOutCallback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AdManager.instance.preloadAd(1020)
                    adFlyweight.show(
                        requireActivity(),
                        binding.adContainer,
                        AdCloseCallback(needReport, this@CoinRewardFragment)
                    )
                }

                override fun onAdFailed() {}
            },
            coroutineScope = lifecycleScope
        )
    }

    override fun onRetry() {
    }

    override fun onReject() {
        notifyHostAddAction()
        ToastUtils.showToast("", "", null)
    }

    override fun onAccept() {
        notifyHostAddAction()
    }

    override fun onDismiss() {
    }

    fun showGuideView() {
        EventTracker.trackEvent(getScreenName() + StringDecoder.decode("", ""))
        SoundPlayer.play(R.raw.guide_sound)
        // Highlights the first four wallet items
        guideView = GuideBuilder()
            .setTargetView(
                layoutManager.findViewByPosition(0),
                layoutManager.findViewByPosition(1),
                layoutManager.findViewByPosition(2),
                layoutManager.findViewByPosition(3)
            )
            .setAlpha(216)
            .setHighTargetCorner(20)
            .setOverlayTarget(false)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onDismiss() {
                    EventTracker.trackEvent(getScreenName() + StringDecoder.decode("", ""))
                    showWithdrawDialog()
                }

                override fun onShown() {}
            })
            .addComponent(CoinViewProvider())
            .addComponent(object : BottomBannerLayoutSpecProvider() {
                override fun getView(inflater: LayoutInflater): View {
                    val bannerBinding = BottomBannerBinding.inflate(inflater)
                    bannerBinding.confirmButton.setOnClickListener {
                        EventTracker.trackEvent(getScreenName() + StringDecoder.decode("", ""))

                        guideView?.dismiss()
                    }
                    return bannerBinding.root
                }

                override fun getYOffset(): Int {
                    return 30
                }

                override fun getXOffset(): Int {
                    return 0
                }

                override fun getAnchor(): Int {
                    return 4
                }

                override fun getFitPosition(): Int {
                    return 32
                }
            })
            .createGuide()
        guideView?.show(
            requireActivity(),
            binding.adContainer
        )
        WalletManager.disableCash()
    }


    /**
     * Shows each collected value in the amount text, animating from the current value when one is shown.
     */
    private inner class CounterTextCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            if (binding.amountText.text.isEmpty()) {
                binding.amountText.text = (value / CoinRate.getProgress()).toString()
            } else {
                val view = binding.amountText
                val current = view.text.toString()
                // Strip the formatting from the shown text before parsing it
                val number = if (current.contains(StringDecoder.decode("", ""))) {
                    current.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    current
                }
                val animator = ValueAnimator.ofFloat(number.toFloat(), ScoreCalculator.calculate(CoinRate, value))
                    .setDuration(400L)
                val suffix = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""
                animator.interpolator = AccelerateInterpolator()
                animator.addUpdateListener(NumberUpdateListener(view, suffix))
                animator.start()
            }
        }
    }

    /**
     * Applies the collected list of [WithdrawItem], sorted by weight,
     * to the adapter and selects the first item.
     */
    private inner class ItemListCollector : FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(value: List<WithdrawItem>) {
            val sorted = value.sortedBy { it.weight }
            adapter.updateItems(sorted, true)
            if (sorted.isNotEmpty()) {
                onItemSelected(sorted.first())
            }
            if (sorted.size == 6 && WalletManager.isLoadingEnabled()) {
                delay(200L)
                showGuideView()
            }
        }
    }

    /**
     * Shows the loaded ad in the ad container.
     */
    private inner class AdCallbacks : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdInstance) {
            notifyHostAddAction()
            val activity = requireActivity()
            val container = binding.adContainer
            adFlyweight.show(activity, container, object : AdCallback {
                override fun onAdClicked() {}
                override fun onAdFailed(adError: AdError2) {
                    ToastUtils.showToast("", "", null)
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
                    ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                    notifyHostAddAction()
                    showHintDialog(StringDecoder.decode("", ""))
                    CoinRate.reportTask(
                        StringDecoder.decode("", ""),
                        AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                    )
                    val dialog = WalletPlaceholder()
                    val service = ServiceLocator.get(NavigationService::class.java)
                    val name = WalletPlaceholder::class.java.name
                    service.postEvent(name, dialog, 0L)
                }

                override fun onAdClosed() {}
            })
        }

        override fun onAdFailed() {
            ToastUtils.showToast("", "", null)
            notifyHostAddAction()
        }
    }

    private inner class PromptCallbacks : ActionCallbacks {
        override fun onAccept() {
            val context = requireActivity()
            LaunchHelper.startLaunchActivity(context, StringDecoder.decode("", ""))
            ToastUtils.showToast("", "", null)
        }

        override fun onRetry() {
        }

        override fun onDismiss() {
        }

        override fun onReject() {
            val context = requireActivity()
            LaunchHelper.startLaunchActivity(context, StringDecoder.decode("", ""))
            ToastUtils.showToast("", "", null)
        }
    }

    private inner class TaskCompletedLambda(val taskCompletedMessage: TaskInfo) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            if (taskCompletedMessage.position == StringDecoder.decode("", "")) showDialogOfCoin(taskCompletedMessage.rewardAmount)
        }
    }

    class AdRewardCallback(private val fragment: CoinRewardFragment) : AdCallback {

        override fun onAdShown() {

        }

        override fun onAdClosed() {

        }

        override fun onAdFailed(adError: AdError) {
            fragment.notifyHostAddAction()
            ToastUtils.showToast("", "", AppContextHolder)
        }

        override fun reportAdEvent(
            uuid: String, slotId: Int, platformId: Int, adId: String,
            price: Long, adActivityTime: Long, requestId: String
        ) {
            EventTracker.trackEvent(StringDecoder2.decode("", ""))
            if (fragment.adapter.selectedIndex < fragment.adapter.items.size) {
                WalletManager.requestWithdraw(
                    fragment.adapter.items[fragment.adapter.selectedIndex],
                    WithdrawResultCallback(fragment)
                )
            } else {
                EventTracker.submitEvent(StringDecoder2.decode("", ""))
                fragment.notifyHostAddAction()
                ToastUtils.showToast("", "", AppContextHolder)
            }
        }

        class WithdrawResultCallback(private val fragment: CoinRewardFragment) :
            WithdrawFailureListener {
            /**
             * Called with the result of a withdraw request, successful or not.
             */
            override fun onWithdrawFailed(
                withdrawErrorCode: WithdrawErrorCode,
                withdrawItemData: WithdrawItem
            ) {
                EventTracker.submitEvent(StringDecoder2.decode("", ""))
                if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                    fragment.notifyHostAddAction()
                    fragment.activity?.let {
                        val extractText =
                            (withdrawItemData.cash / CoinRate.getProgress()).roundFloat(1)
                                .toString()
                        val withdrawSuccessDialog = createCashDialog(extractText)
                        withdrawSuccessDialog.show(it.supportFragmentManager, StringDecoder2.decode("", ""))
                    }
                    if (fragment.adapter.items[fragment.adapter.selectedIndex].isFakeNovice) {
                        WalletManager.reduceAdCount()
                        // Events are posted keyed by their class name, without delay
                        val taskInfo = TaskInfo("", 0)
                        EventSubscribers.get(EventChannel::class.java)
                            .post(TaskInfo::class.java.name, taskInfo, 0L)
                        val walletPlaceholder = WalletPlaceholder()
                        EventSubscribers.get(EventChannel::class.java)
                            .post(WalletPlaceholder::class.java.name, walletPlaceholder, 0L)
                    }
                } else {
                    EventTracker.submitEvent(StringDecoder2.decode("", ""))
                    fragment.notifyHostAddAction()
                    ToastUtils.showToast("", "", AppContextHolder)
                }
            }
        }
    }

    class AdCloseCallback(private val requireWithdraw: Boolean,
                        private val coinRewardActivity: CoinRewardFragment) : AdCallback {

        override fun onAdShown() {

        }

        override fun onAdClosed() {

        }

        override fun onAdFailed(adError: AdError) {
        }

        override fun reportAdEvent(
            uuid: String, slotId: Int, platformId: Int, adId: String,
            price: Long, adActivityTime: Long, requestId: String
        ) {
            if (requireWithdraw) {
                coinRewardActivity.showWithdrawDialog()
            }
        }

    }

    private fun showDialogOfCoin(coinNum: Int) {
        lifecycleScope.launch {
            val dialog = createCoinDialog(coinNum)
            val supportFragmentManager = requireActivity().supportFragmentManager
            AdDialogHelper.showDialog("", "", supportFragmentManager, "", "", dialog, supportFragmentManager)
        }
    }

    class ConfirmCallback(private val fragment: EmpowerFragment) : EmpowerFragment.EmpowerListener {
        override fun onConfirm() {
            EventTracker.fireEvent(StringDecoder2.decode("", ""))
            val context = fragment.requireActivity()
            AuthHandler.showLoginDialog(context as BaseActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() {
            fragment.dismissAllowingStateLoss()
        }
    }

    class CoinViewProvider : BannerLayoutSpec {
        override fun getFitPosition() = 32

        override fun getXOffset() = 0

        override fun getYOffset() = -30

        override fun getAnchor() = 2

        override fun getView(inflater: LayoutInflater): View {
            val binding = TopBannerBinding.inflate(inflater)
            return binding.root
        }
    }

}
