package app.wallet

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.core.AdFlyweight as AdItem
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import app.analytics.EventReporter as EventTracker
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.BaseBindingDialogFragment
import app.config.GridSpacingDecoration
import app.config.lifecycleScopeOf
import app.databinding.ActivityRewardBinding
import app.dialog.SpinnerDialogFragment
import eventbus.EventBus as EventBusCore
import eventbus.ServiceLocator as EventBusProvider
import app.file.gone
import app.file.visible
import app.file.windowFocusFlow
import app.login.AuthResponse as LoginError
import app.login.LoginManager
import app.task2.TaskRewardManager as CoinRate
import app.wallet.WalletPlaceholder as NoviceWithdrawEvent
import sound.SoundPlayer
import config.StringDecoder
import app.model4.TaskInfo as TaskEvent
import app.file.ToastUtils
import app.wallet.withdraw.WithdrawDialog
import app.web.WebViewActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createRewardDialog
import com.b.w.mobile.ui.core.getDeviceId
import com.b.w.mobile.ui.core.getUserState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.ArgumentChecker as AdEventReporter
import androidx.fragment.app.Fragment
import ads.fragment.DialogHelper as FragmentDialogHelper
import app.splash.LaunchHelper
import TalvoTec.ScoreCalculator
import app.file.ToastUtils as ToastHelper
import ads.banner.NumberUpdateListener
import com.b.w.mobile.ui.core.createCoinDialog
import kotlinx.coroutines.flow.FlowCollector
import app.analytics.EventReporter as Analytics
import app.model4.TaskInfo
import app.file.roundFloat
import ads.core.AdFlyweight
import ads.callbacks.AdError2
import com.b.w.mobile.ui.core.createCashDialog

class CoinRewardFragment2 : BaseBindingDialogFragment<ActivityRewardBinding>(), WithdrawItemListener, ActionCallbacks {
    var appWidgetManager: AppWidgetManager? = null
    var pinChecked = false
    val loadingDialog by lazy { SpinnerDialogFragment() }
    private val adapter by lazy { WalletV2ListAdapter(requireContext(), this) }

    override fun getScreenName() = StringDecoder.decode("", "")

    companion object {
        fun getAdapterOf(fragment: CoinRewardFragment2) = fragment.adapter
        fun getBindingOf(fragment: CoinRewardFragment2) = fragment.binding

        fun newInstance(isNovice: Boolean = false) = CoinRewardFragment2().apply {
            arguments = Bundle().apply { putBoolean(StringDecoder.decode("", ""), isNovice) }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ActivityRewardBinding.inflate(inflater, container, false)

    override fun setupViews() {

        lifecycleScope.launch {
            binding.adContainer?.windowFocusFlow()?.collect(VisibilityCollector(this@CoinRewardFragment2))
        }
        appWidgetManager = (AppWidgetManager.getInstance(requireActivity()))
        dialog?.window?.setType(1)
        val adManager = AdManager.instance
        adManager.preloadAd(2000)
        binding.btnClose.setOnClickListener { it.let { dismissAllowingStateLoss() } }
        binding.btnRule.setOnClickListener {
            WebViewActivity.start(requireContext(), StringDecoder.decode("", ""))
        }
        binding.btnHistory.setOnClickListener {
            startActivity(Intent(requireActivity(), WithdrawalRecordActivity::class.java))
        }
        if (getDeviceId() == StringDecoder.decode("", "")) {
            binding.loginHint.visible()
            binding.progressBar.max = 7
            binding.progressBar.progress = UserManager.instance.dayCount
            binding.progressText.text = UserManager.instance.dayCount.toString()
            binding.btnSignIn.setOnClickListener {
                val owner = ProcessLifecycleOwner.get()
                lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                    UserManager.recordDailyActive()
                }
            }
        } else {
            binding.loginHint.gone()
        }

        // Login results are delivered through the event bus once the fragment is created
        val loginEventBus = EventBusProvider.getViewModel(EventBusCore::class.java)
        loginEventBus.observeEvent(
            this, LoginError::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false
        ) { loginError: LoginError ->
            if (getUserState() != StringDecoder.decode("", "")) {
                LoginManager.handleAuthResponse(requireActivity() as BaseActivity, loginError, null)
            } else {
                LoginManager.handleAuthResponse(
                    requireActivity() as BaseActivity, loginError,
                    RelaunchCallbacks(this@CoinRewardFragment2)
                )
            }
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.amountState.collect(CoinCountCollector(this@CoinRewardFragment2))
        }
        binding.coinText.text =
            (WalletManager.amountState.value.toFloat() / CoinRate.getProgress()).toString()
        lifecycleScope.launchWhenCreated {
            WithdrawDatabaseHolder.getDao().observeAll().collect(ItemsCollector(this@CoinRewardFragment2))
        }
        binding.recyclerView.adapter = adapter
        val timesSpacing = resources.getDimension(R.dimen.A9d509ddddA).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                2,
                timesSpacing,
                timesSpacing, false
            )
        )
        binding.btnCollect.setOnClickListener { showWithdrawSheet() }
        lifecycleScope.launch {
            if (!WalletManager.isInitialized()) {
                delay(1000)
                loadRewardAd(true)
            } else {
                if (getUserState() != StringDecoder.decode("", "")) {
                    if (getUserState() == StringDecoder.decode("", "")) {
                        loadingDialog.show(
                            requireActivity().supportFragmentManager,
                            StringDecoder.decode("", "")
                        )
                        delay(1000)
                        loadAndShowAd(true)
                    } else {
                        loadingDialog.show(
                            requireActivity().supportFragmentManager,
                            StringDecoder.decode("", "")
                        )
                        delay(1000)
                        loadRewardAd(true)
                    }
                } else {
                    delay(2000)
                    loadRewardAd(false)
                }
                WalletManager.disableAd()
            }
        }
        val taskEventBus = EventBusProvider.getViewModel(EventBusCore::class.java)
        taskEventBus.observeEvent(
            this, TaskEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { taskEvent: TaskEvent ->
            lifecycleScope.launch {
                TaskCompletedHandler(taskEvent, this@CoinRewardFragment2)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun requestPinWidget() {
        val myProvider = ComponentName(requireActivity(), ShortcutWidgetProvider::class.java)
        if (appWidgetManager?.isRequestPinAppWidgetSupported == true) {
            val appWidgetManager = AppWidgetManager.getInstance(requireActivity())
            appWidgetManager.requestPinAppWidget(myProvider, null, null)
            WalletManager.enableAd()
        }
    }

     fun animateCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            val coinCount =
                (resources.getDimension(R.dimen.ACd535l5lll) + resources.displayMetrics.density * coinNum).toInt()
            var j = 0
            for (i in 0..coinCount) {
                val marginTop =
                    Random.nextInt(resources.getDimension(R.dimen.AAda0e0a6AA).toInt())
                val centerX = binding.root.width / 5 * 2
                val randomX =
                    Random.nextInt(resources.getDimension(R.dimen.Ac30adc399e).toInt()) + ((binding.root.width - resources.getDimension(
                        R.dimen.Ac19d43e1d9
                    )) / 2).toInt()
                val imageView =
                    ImageView(requireContext())
                imageView.layoutParams = FrameLayout.LayoutParams(
                    resources.getDimension(R.dimen.Aac2c0e7e77).toInt(),
                    resources.getDimension(R.dimen.Aac2c0e7e77).toInt()
                )
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setImageResource(R.drawable.ic_coin_animation)

                binding.coinContainer.addView(imageView)
                imageView.x = if (j % 2 == 0) centerX.toFloat() else randomX.toFloat()
                imageView.y = resources.getDimension(R.dimen.A6da9bb541c).toFloat() + marginTop
                j++
            }
            delay(1000)
            binding.coinContainer.removeAllViews()
        }
    }


    fun loadAndShowAd(loginState: Boolean) {
        AdManager.instance.requestAd(1020, adFallOutCallback = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdItem) {
                AdManager.instance.preloadAd(1020)
                adFlyweight.show(
                    requireActivity(),
                    binding.adContainer,
                    AdDismissCallback(this@CoinRewardFragment2, loginState)
                )
            }

            override fun onAdFailed() {
                loadingDialog.dismissAllowingStateLoss()
            }
        }, coroutineScope = lifecycleScope)
    }

    fun showWithdrawSheet() {
        val walletManager = WalletManager
        if (walletManager.isWithdrawEnabled()) {
            SoundPlayer.play(R.raw.Aa213a1aAaa)

            val sheet = EmpowerFragment()
            sheet.setOnClickListener(ConfirmListener(sheet))
            sheet.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
            walletManager.disableWithdraw()
        } else if (adapter.selectedPosition < adapter.items.size) {
            if (adapter.items[adapter.selectedPosition].isFakeNovice || adapter.items[adapter.selectedPosition].isNovice) {
                val i = walletManager.getAdCount()
                if (i >= 5) {
                    if (walletManager.getFirstWalletItem()?.let { walletManager.cashCountState.value >= it.coin } == true
                        && (walletManager.getFirstWalletItem()?.remain
                            ?: 0) > 0 && walletManager.getFirstWalletItem()?.additional?.canWithDraw == true
                    ) {
                        showRewardAd()

                    } else {
                        WithdrawDialog.show(childFragmentManager, adapter.items[adapter.selectedPosition])
                    }
                } else {
                    showWithdrawSheetFallback()
                }
            } else {
                if (WalletManager.amountState.value >= adapter.items[adapter.selectedPosition].cash
                    && adapter.items[adapter.selectedPosition].flag != null
                ) {
                    showRewardAd()
                } else {
                    notifyHostReset()
                    AdManager.instance
                        .requestAd(2000, adFallOutCallback = AdViewListener(this), coroutineScope = lifecycleScope)
                }
            }
        }


    }

    private fun showWithdrawSheetFallback() {
        val walletManager = WalletManager
        if (walletManager.isCashEnabled()) {
            SoundPlayer.play(R.raw.A7764ppAppp)
            walletManager.disableCash()
        }
        val rewardDialog = createRewardDialog()
        val bundle = Bundle()
        val key = StringDecoder.decode("", "")
        val coinBalance = walletManager.getFirstWalletItem()
        bundle.putString(key, (coinBalance?.itemToJson()).toString())
        rewardDialog.arguments = bundle
        rewardDialog.itemDecoration = object : WalletItemListener {
            override fun onWalletItem(walletItemData: CoinBalance?) {
                val manager = WalletManager
                if (manager.getFirstWalletItem()?.let { manager.cashCountState.value >= it.coin } == true
                    && (manager.getFirstWalletItem()?.remain ?: 0) > 0
                    && manager.getFirstWalletItem()?.additional?.canWithDraw == true
                ) {
                    showRewardAd()
                    return
                }
                WithdrawDialog.show(
                    rewardDialog.childFragmentManager,
                    adapter.items[adapter.selectedPosition]
                )
            }
        }
        rewardDialog.setDismissListener(object : ActivityCallback {
            override fun onActivity(activity: FragmentActivity) {
                val manager = WalletManager
                if (manager.getAdCount() < 5) {
                    loadRewardAd(false)
                }
            }
        })
        rewardDialog.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode("", "")
        )
    }

    fun loadRewardAd(loginState: Boolean) {
        AdManager.instance.requestAd(1020, adFallOutCallback = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdItem) {
                AdManager.instance.preloadAd(1020)
                activity?.let {
                    adFlyweight.show(
                        it,
                        binding.adContainer,
                        AdDismissCallbackForDialog(this@CoinRewardFragment2, loginState)
                    )
                }
            }

            override fun onAdFailed() {
                loadingDialog.dismissAllowingStateLoss()
            }
        }, coroutineScope = lifecycleScope)
    }

    fun showRewardAd() {
        EventTracker.reportEvent(StringDecoder.decode("", ""))
        if (UserManager.instance.isLoggedIn) {
            showHintDialog(StringDecoder.decode("", ""))
            object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    EventTracker.trackEvent(StringDecoder.decode("", ""))
                    AdManager.instance
                        .requestAd(
                            2000,
                            adFallOutCallback = AdFlyweightCallback(this@CoinRewardFragment2),
                            coroutineScope = this@CoinRewardFragment2.lifecycleScope
                        )
                }

            }.let {
                LoadingDialogFragment().apply { onDialogDismissListener = it }
                    .show(childFragmentManager, StringDecoder.decode("", ""))
            }
            AdManager.instance.preloadAd(2000)
        } else {
            EmpowerFragment().apply {
                setOnClickListener(WithdrawDialogListener(this))
            }.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val walletTag = WalletTag("")
        val eventBus = EventBusProvider.getViewModel(EventBusCore::class.java)
        eventBus.postEvent(WalletTag::class.java.name, walletTag, 0L)

    }

    override fun onDismiss() {

    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onReject() {
        notifyHostAddAction()
        ToastUtils.showToast("", "", null)
    }

    override fun onRetry() {
    }

    override fun onAccept() {
        notifyHostAddAction()
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {
        if (WalletManager.amountState.value >= withdrawItemData.cash && withdrawItemData.flag != null) {
            binding.withdrawView.gone()
        } else {
            binding.withdrawView.visible()
        }
        adapter.notifyDataSetChanged()
    }


    // Restarts the launch screen and shows a toast on either action
    class RelaunchCallbacks(
        private val fragment: CoinRewardFragment2
    ) : ActionCallbacks {
        override fun onAccept() {
            val activity = fragment.requireActivity()
            LaunchHelper.startLaunchActivity(activity, StringDecoder.decode("", ""))
            ToastHelper.showToast("", "", ToastUtils.instance)
        }

        override fun onReject() {
            val activity = fragment.requireActivity()
            LaunchHelper.startLaunchActivity(activity, StringDecoder.decode("", ""))
            ToastHelper.showToast("", "", ToastUtils.instance)
        }

        override fun onRetry() {}

        override fun onDismiss() {}
    }

    class AdDismissCallbackForDialog(
        private val fragment: CoinRewardFragment2,
        private val withdrawAfterAd: Boolean
    ) : AdCallback {
        override fun onAdShown() {}

        override fun onAdClosed() {
            fragment.loadingDialog.dismissAllowingStateLoss()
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
            requestId: String
        ) {
            AdEventReporter.checkParams("", "", uuid, "", "", adId, "", "", requestId)
            if (withdrawAfterAd) {
                fragment.showWithdrawSheetFallback()
            }
        }
    }

    class AdDismissCallback(
        private val fragment: CoinRewardFragment2,
        private val withdrawAfterAd: Boolean
    ) : AdCallback {
        override fun onAdShown() {}

        override fun onAdClosed() {
            fragment.loadingDialog.dismissAllowingStateLoss()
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
            requestId: String
        ) {
            AdEventReporter.checkParams("", "", uuid, "", "", adId, "", "", requestId)
            if (withdrawAfterAd) {
                fragment.showWithdrawSheetFallback()
            }
        }
    }

    object InstanceProviderLambda :
        Function0<SpinnerDialogFragment> {
        override fun invoke() = SpinnerDialogFragment()
    }

    // Sets the balance on first value, afterwards animates from the shown balance to the new one
    class CoinCountCollector(
        private val fragment: CoinRewardFragment2
    ) : FlowCollector<Int>  {

        override suspend fun emit(value: Int) {
            val prefixCoinCount = fragment.binding.coinCountView.text
            if (prefixCoinCount.isEmpty()) {
                fragment.binding.coinCountView.text = (value / CoinRate.getProgress()).toString()
            } else {
                val balanceView = fragment.binding.coinCountView
                val balanceText = balanceView.text.toString()
                val plainBalance =
                    if (balanceText.contains(StringDecoder.decode("", ""))) {
                        balanceText.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    } else {
                        balanceText
                    }
                val currentBalance = plainBalance.toFloat()
                val newBalance: Float = ScoreCalculator.calculate(CoinRate, value)

                val animator = ValueAnimator.ofFloat(currentBalance, newBalance)
                animator.duration = 400

                val prefix = StringDecoder.decode("", "") + StringDecoder.decode("", "")
                val suffix = ""

                animator.interpolator =
                    AccelerateInterpolator()

                animator.addUpdateListener(
                    NumberUpdateListener(
                        balanceView,
                        prefix + suffix
                    )
                )
                animator.start()
            }
        }
    }

    private fun showCoins(coinNum: Int) {
        val CoinRewardFragmentDialog = createCoinDialog(coinNum)

        activity?.supportFragmentManager?.let {
            FragmentDialogHelper.showDialog(
                "",
                "",
                it,
                "",
                "",
                CoinRewardFragmentDialog,
                it
            )
        }
    }


    class AdFlyweightCallback(val fragment: CoinRewardFragment2) : AdLoadListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            Analytics.fireEvent(StringDecoder.decode("", ""))
            adFlyweight.show(
                fragment.requireActivity(),
                fragment.binding.adContainer,
                object : AdCallback {
                    override fun onAdShown() {
                    }

                    override fun onAdDismissed() {
                    }

                    override fun onAdFailed(adError: AdError2) {
                        fragment.notifyHostAddAction()
                        ToastUtils.showToast("", "", ToastUtils)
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
                        Analytics.notifyEvent(StringDecoder.decode("", ""))
                        if (fragment.adapter.selectedPosition < fragment.adapter.items.size) {
                            WalletManager.requestWithdraw(
                                fragment.adapter.items[fragment.adapter.selectedPosition],
                                object : WithdrawFailureListener {
                                    override fun onWithdrawFailed(
                                        withdrawErrorCode: WithdrawErrorCode,
                                        withdrawItemData: WithdrawItem
                                    ) {
                                        Analytics.submitEvent(StringDecoder.decode("", ""))
                                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                            fragment.notifyHostAddAction()
                                            fragment.activity?.let {
                                                createCashDialog(
                                                    (withdrawItemData.cash / CoinRate.getProgress()).roundFloat(1).toString()
                                                )
                                                    .show(it.supportFragmentManager, StringDecoder.decode("", ""))
                                            }
                                            if (fragment.adapter.items[fragment.adapter.selectedPosition].isFakeNovice) {
                                                WalletManager.reduceAdCount()

                                                val taskInfo = TaskInfo("", 0)
                                                EventBusProvider.getViewModel(EventBusCore::class.java)
                                                    .postEvent(TaskInfo::class.java.name, taskInfo, 0L)

                                                val withdrawEvent = NoviceWithdrawEvent()
                                                EventBusProvider.getViewModel(EventBusCore::class.java)
                                                    .postEvent(NoviceWithdrawEvent::class.java.name, withdrawEvent, 0L)
                                            }
                                        } else {
                                            Analytics.submitEvent(StringDecoder.decode("", ""))
                                            fragment.notifyHostAddAction()
                                            ToastUtils.showToast("", "", ToastUtils)
                                        }
                                    }
                                })
                        } else {
                            Analytics.submitEvent(StringDecoder.decode("", ""))
                            fragment.notifyHostAddAction()
                            ToastUtils.showToast("", "", ToastUtils)
                        }
                    }

                })
        }

        override fun onAdFailed() {
            Analytics.fireEvent(StringDecoder.decode("", ""))
            fragment.notifyHostAddAction()
            ToastUtils.showToast("", "", ToastUtils)
        }
    }

    class WithdrawDialogListener(val fragment: EmpowerFragment) : EmpowerFragment.EmpowerListener {
        override fun onConfirm() {
            Analytics.publishEvent(StringDecoder.decode("", ""))
            LoginManager.showLoginDialog(fragment.requireActivity() as BaseActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() = fragment.dismissAllowingStateLoss()
    }

}
