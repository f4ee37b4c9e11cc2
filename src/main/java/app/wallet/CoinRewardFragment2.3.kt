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
import app.adslot.AdSlotConfig
import app.wallet.EventTracker
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.BaseBindingDialogFragment
import app.config.GridSpacingDecoration
import app.config.lifecycleScopeOf
import app.databinding.ActivityRewardBinding
import app.dialog.SpinnerDialogFragment
import app.eventbus.EventBusCore
import app.eventbus.EventBusProvider
import app.file.DefaultToastStyle
import app.file.gone
import app.file.visible
import app.file.windowFocusFlow
import app.login.LoginError
import app.login.LoginManager
import app.wallet.CoinRate
import app.sound.SoundPlayer
import config.StringDecoder
import app.wallet.TaskEvent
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

class CoinRewardFragment2 : BaseBindingDialogFragment<ActivityRewardBinding>(), WithdrawItemListener, ActionCallbacks {
    var appWidgetManager: AppWidgetManager? = null
    var pinChecked = false
    val loadingDialog by lazy { SpinnerDialogFragment() }
    private val adapter by lazy { WalletV2ListAdapter(requireContext(), this) }

    override fun getScreenName() = StringDecoder.decode("", "")

    companion object {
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
            binding.progressBar.progress = UserManager.instance.getLoggedInState()
            binding.progressText.text = UserManager.instance.getLoggedInState().toString()
            binding.btnSignIn.setOnClickListener {
                val owner = ProcessLifecycleOwner.get()
                lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                    SignInTask(this@CoinRewardFragment2)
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
                    ActivityLaunchListener(this@CoinRewardFragment2)
                )
            }
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.amountState.collect(CoinCountCollector(this@CoinRewardFragment2))
        }
        binding.coinText.text =
            (WalletManager.amountState.value.toFloat() / CoinRate.shared.getTaskManager()
                .getProgress()).toString()
        lifecycleScope.launchWhenCreated {
            WalletDatabase.instance.getDao().getFlow().collect(ItemsCollector(this@CoinRewardFragment2))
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
        AdManager.instance.requestAd((AdSlotConfig.rewardAdSlot ?: 1020).toInt(), adFallOutCallback = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdItem) {
                AdManager.instance.preloadAd(1020)
                adFlyweight.showAd(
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
        if (walletManager.needsEmpower()) {
            SoundPlayer.instance.play(R.raw.Aa213a1aAaa)

            val sheet = EmpowerFragment()
            sheet.setOnClickListener(ConfirmListener(sheet))
            sheet.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
            walletManager.disableWithdraw()
        } else if (adapter.selectedPosition < adapter.walletItems.size) {
            if (adapter.walletItems[adapter.selectedPosition].flag || adapter.walletItems[adapter.selectedPosition].cashVisible) {
                val i = walletManager.getAdCount()
                if (i >= 5) {
                    if (walletManager.getCoinBalance()?.let { walletManager.coinState.value >= it.coin } == true
                        && (walletManager.getCoinBalance()?.additional
                            ?: 0) > 0 && walletManager.getCoinBalance()?.needViewCount?.canWithDraw == true
                    ) {
                        showRewardAd()

                    } else {
                        WithdrawDialog.show(childFragmentManager, adapter.walletItems[adapter.selectedPosition])
                    }
                } else {
                    showWithdrawSheetFallback()
                }
            } else {
                if (WalletManager.amountState.value >= adapter.walletItems[adapter.selectedPosition].cashAmount
                    && adapter.walletItems[adapter.selectedPosition].withdrawInfo != null
                ) {
                    showRewardAd()
                } else {
                    notifyHostReset()
                    AdManager.instance
                        .requestAd(2000, listener = AdViewListener(this), scope = lifecycleScope)
                }
            }
        }


    }

    private fun showWithdrawSheetFallback() {
        val walletManager = WalletManager
        if (walletManager.isFirstReward()) {
            SoundPlayer.instance.play(R.raw.A7764ppAppp)
            walletManager.consumeFirstReward()
        }
        val rewardDialog = createRewardDialog()
        val bundle = Bundle()
        val key = StringDecoder.decode("", "")
        val coinBalance = walletManager.getCoinBalance()
        bundle.putString(key, (coinBalance?.toJsonString()).toString())
        rewardDialog.arguments = bundle
        rewardDialog.setWalletItemListener(object : WalletItemListener {
            override fun onWalletItem(walletItemData: WalletItemData?) {
                val manager = WalletManager
                if (manager.getCoinBalance()?.let { manager.coinState.value >= it.coin } == true
                    && (manager.getCoinBalance()?.additional ?: 0) > 0
                    && manager.getCoinBalance()?.needViewCount?.canWithDraw == true
                ) {
                    showRewardAd()
                    return
                }
                WithdrawDialog.show(
                    rewardDialog.childFragmentManager,
                    adapter.walletItems[adapter.selectedPosition]
                )
            }
        })
        rewardDialog.setActivityListener(object : ActivityCallback {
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
                    adFlyweight.showAd(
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
        EventTracker.instance.reportEvent(StringDecoder.decode("", ""))
        if (UserManager.instance.isLoggedIn()) {
            showHintDialog(StringDecoder.decode("", ""))
            object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    EventTracker.instance.trackEvent(StringDecoder.decode("", ""))
                    AdManager.instance
                        .requestAd(
                            2000,
                            listener = AdFlyweightCallback(this@CoinRewardFragment2),
                            scope = this@CoinRewardFragment2.lifecycleScope
                        )
                }

            }.let {
                LoadingDialogFragment().apply { activityCallback = it }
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

    override fun onDismiss2() {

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
        refreshUi()
        ToastUtils.log("", "", DefaultToastStyle)
    }

    override fun onRetry() {
    }

    override fun onClose() {
        refreshUi()
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {
        if (WalletManager.amountState.value >= withdrawItemData.cashAmount && withdrawItemData.withdrawInfo != null) {
            binding.withdrawView.gone()
        } else {
            binding.withdrawView.visible()
        }
        adapter.notifyDataSetChanged()
    }
}
