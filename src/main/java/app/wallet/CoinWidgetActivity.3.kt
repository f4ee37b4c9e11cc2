package app.wallet

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.core.AdFlyweight
import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import app.analytics.EventReporter as Analytics
import app.cancel.ActionCallbacks
import app.cancel.UserManager as UserInfoStore
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.GridSpacingDecoration
import app.config.lifecycleScopeOf
import app.databinding.CoinWidgetBinding
import app.dialog.SpinnerDialogFragment
import eventbus.EventBus as EventBusCore
import eventbus.ServiceLocator as EventSubscribers
import app.file.ToastUtils
import app.file.gone
import app.file.visible
import app.animation.Logger
import app.login.AuthResponse as LoginResult
import app.login.LoginManager
import app.task2.TaskRewardManager as CoinRates
import app.wallet.WalletTag as EventTracker
import sound.SoundPlayer
import app.splash.SplashViewModel
import app.window.WindowUtils as StatusBarUtils
import config.StringDecoder.decode as security
import app.model4.TaskInfo as TaskEvent
import app.web.WebViewActivity
import app.wallet.withdraw.WithdrawDialog
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.ArgumentChecker
import ads.fragment.DialogHelper
import app.cancel.UserManager
import app.model4.TaskInfo
import config.StringDecoder
import com.b.w.mobile.ui.core.createCoinDialog

class CoinWidgetActivity : BaseActivity(), WithdrawItemListener, ActionCallbacks {

    var appWidgetManager: AppWidgetManager? = null

    @RequiresApi(Build.VERSION_CODES.O)
    fun requestPinWidget() {
        val widgetProvider = ComponentName(this@CoinWidgetActivity, ShortcutWidgetProvider::class.java)
        val appWidgetManager = appWidgetManager
        if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported) {
            AppWidgetManager.getInstance(this).requestPinAppWidget(widgetProvider, null, null)
            WalletManager.enableAd()
        }
    }

    private fun showCoinsUpdate(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            coinReward(coinNum)
        }
    }

    override fun getScreenName(): String =
        security("", "")

    @get:JvmName("viewModelValue") val viewModel: SplashViewModel by viewModels()
    override fun getViewModel() = viewModel

    @get:JvmName("viewBindingValue") val viewBinding: CoinWidgetBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CoinWidgetBinding.inflate(layoutInflater)
    }
    override fun getViewBinding() = viewBinding

    private val coinAdapter: WalletListAdapter by lazy {
        WalletListAdapter(this, this)
    }

    val dialogFragment: SpinnerDialogFragment by lazy {
        SpinnerDialogFragment()
    }

    override fun setupContent() {
        StatusBarUtils.setFullScreen(this, true)
        // Push the close button below the status bar
        (viewBinding.closeButton.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            resources.getDimension(R.dimen.Aii5iiA123i).toInt(),
            (resources.getDimension(R.dimen.Aii5iiA123i) + StatusBarUtils.getStatusBarHeight(this)).toInt(),
            0,
            0
        )
        appWidgetManager = AppWidgetManager.getInstance(this)

        AdManager.instance.preloadAd(2000)
        viewBinding.closeButton.setOnClickListener {
            finish()
        }
        viewBinding.shareButton.setOnClickListener {
            WebViewActivity.start(this, security("", ""))
        }
        viewBinding.withdrawButton.setOnClickListener {
            startActivity(Intent(this, WithdrawalRecordActivity::class.java))
        }
        EventSubscribers.instance.get(EventBusCore::class.java).observeEvent(
            this,
            LoginResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { result: LoginResult ->
            LoginManager.handleAuthResponse(this, result, this)
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.amountState.collect {
                viewBinding.coinBalanceText.text =
                    (it.toFloat() / CoinRates.getProgress()).toString()
            }
        }
        viewBinding.coinBalanceText.text =
            (WalletManager.amountState.value.toFloat() / CoinRates.getProgress()).toString()
        lifecycleScope.launchWhenCreated {
            WithdrawDatabaseHolder.getDao().observeAll().collect {
                coinAdapter.notifyDataSetChanged()
            }
        }

        viewBinding.coinRecycler.adapter = coinAdapter
        viewBinding.coinRecycler.addItemDecoration(
            GridSpacingDecoration(
                2,
                resources.getDimension(R.dimen.A9d509ddddA).toInt(),
                resources.getDimension(R.dimen.A9d509ddddA).toInt(),
                false
            )
        )
        viewBinding.coinButton.setOnClickListener {
            onCoinClicked()
        }
        if (WalletManager.isLoading()) {
            showRewardDialog()
            WalletManager.stopLoading()
        } else {
            lifecycleScope.launch {
                delay(2000)
                loadAd(false)
            }
        }
        refreshProgress()
        EventSubscribers.instance.get(EventBusCore::class.java).observeEvent(
            this,
            TaskEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskEvent ->
            lifecycleScope.launch {
                refreshProgress()
            }
        }
    }

    private fun onCoinClicked() {
        if (coinAdapter.selectedPosition == -1) {
            Logger.log("", "", ToastUtils.instance)
            return
        }
        if (WalletManager.isWithdrawEnabled()) {
            SoundPlayer.play(R.raw.Aa213a1aAaa)
            val guide = EmpowerFragment()
            guide.setOnClickListener(object : EmpowerFragment.EmpowerListener {
                override fun onConfirm() {
                guide.dismiss()
                showWithdrawAd()
            }
                override fun cancel() = guide.dismiss()
            })
            guide.show(supportFragmentManager, security("", ""))
            WalletManager.disableWithdraw()
        } else if (coinAdapter.selectedPosition < coinAdapter.items.size) {
            val item = coinAdapter.items[coinAdapter.selectedPosition]
            if (!item.isFakeNovice && !item.isNovice) {
                if (WalletManager.amountState.value >= item.cash && item.flag != null) {
                    withdraw()
                } else {
                    showBindingDialog()
                    AdManager.instance.requestAd(2000,
                        adFallOutCallback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                hideBindingDialog()
                                adFlyweight.show(this@CoinWidgetActivity, viewBinding.bannerLayout,
                                    object : AdCallback {
                                        override fun onAdClosed() {
                                            refreshProgress()
                                        }
                                    })
                            }

                            override fun onAdFailed() {
                                hideBindingDialog()
                            }
                        }, coroutineScope = lifecycleScope
                    )
                }
            } else {
                if (WalletManager.getAdCount() >= 5) {
                    // Withdraw directly once the balance threshold is reached and a chance is left
                    val reached: Boolean = WalletManager.getFirstWalletItem()?.let { balance ->
                        WalletManager.cashCountState.value >= balance.coin
                    } ?: false
                    if (reached && (WalletManager.getFirstWalletItem()?.remain ?: 0) > 0) {
                        if (WalletManager.getFirstWalletItem()?.additional?.canWithDraw == true) {
                            withdraw()
                            return
                        }
                    }
                    WithdrawDialog.show(
                        supportFragmentManager,
                        coinAdapter.items[coinAdapter.selectedPosition]
                    )
                } else {
                    showRewardDialog()
                }
            }
        }
    }

    override fun onReject() {
        refreshProgress()
        Logger.log("", "", ToastUtils.instance)
    }

    override fun onDismiss() {

    }

    override fun onRetry() {

    }

    override fun onAccept() {
        refreshProgress()
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {

        if (WalletManager.amountState.value >= withdrawItemData.cash && withdrawItemData.flag != null) {
            viewBinding.iconImage
                .setImageResource(R.drawable.Hnnn1Hnn459)
            viewBinding.statusText.text = security("", "")
            viewBinding.statusText.setTextColor(Color.parseColor(security("", "")))
        } else {
            viewBinding.iconImage
                .setImageResource(R.drawable.Hl6423lllHl)
            viewBinding.statusText.setTextColor(Color.parseColor(security("", "")))
            val needToAdd = withdrawItemData.cash - WalletManager.amountState.value
            viewBinding.statusText.text = (security("", "") + needToAdd / 100.0f + "")
        }
        coinAdapter.notifyDataSetChanged()
        viewBinding.hintView.visible()
        viewBinding.coinButton.setImageResource(R.drawable.EEhh899hhh5)
    }

    fun refreshProgress() {
        if (WalletManager.isWithdrawEnabled()) {
            viewBinding.progressGroup.visible()
            viewBinding.progressBar.max = 7
            viewBinding.progressBar.progress = UserInfoStore.instance.dayCount
            viewBinding.countText.text =
                UserInfoStore.instance.dayCount.toString()
            viewBinding.adLayout.setOnClickListener {
                val owner = ProcessLifecycleOwner.get()
                lifecycleScopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                    UserInfoStore.instance.recordDailyActive()
                    withContext(Dispatchers.Main) {
                        refreshProgress()
                    }
                }
            }
        } else {
            viewBinding.progressGroup.gone()
        }
    }

    private fun showRewardDialog() {
        if (WalletManager.isCashEnabled()) {
            SoundPlayer.play(R.raw.A7764ppAppp)
            WalletManager.disableWithdraw()
        }
        val widgetActivity = RewardAdDialogFragment()
        val bundle = Bundle()
        bundle.putString(
            security("", ""),
            WalletManager.getFirstWalletItem()?.itemToJson().toString()
        )
        widgetActivity.arguments = bundle
        widgetActivity.itemDecoration = object : WalletItemListener {
            override fun onWalletItem(walletItemData: CoinBalance?) {
                val reached: Boolean = WalletManager.getFirstWalletItem()?.let { balance ->
                    WalletManager.cashCountState.value >= balance.coin
                } ?: false
                if (reached && (WalletManager.getFirstWalletItem()?.remain ?: 0) > 0) {
                    if (WalletManager.getFirstWalletItem()?.additional?.canWithDraw == true) {
                        withdraw()
                        return
                    }
                }
                val coinAccount =
                    coinAdapter.items[if (coinAdapter.selectedPosition != -1) coinAdapter.selectedPosition else 0]
                WithdrawDialog.show(
                    widgetActivity.childFragmentManager,
                    coinAccount
                )
            }
        }
        widgetActivity.onDialogDismissListener = object : ActivityCallback {
            override fun onActivity(activity: FragmentActivity) {
                if (WalletManager.getAdCount() < 5) {
                    AdPromptFragment().newInstance(2).also {
                        it.setOptListener(AdCloseCallback(this@CoinWidgetActivity, it))
                    }.show(supportFragmentManager, security("", ""))
                }
            }
        }
        widgetActivity.show(supportFragmentManager, security("", ""))
    }

    private fun loadAd(retry: Boolean) {
        AdManager.instance.requestAd(1020,
            adFallOutCallback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    AdManager.instance.preloadAd(1020)
                    adFlyweight.show(this@CoinWidgetActivity, viewBinding.bannerLayout,
                        object : AdCallback {
                            override fun onAdClosed() {
                                if (retry) {
                                    showRewardDialog()
                                }
                            }
                        })
                }

                override fun onAdFailed() {
                    dialogFragment.dismissAllowingStateLoss()
                }
            }, coroutineScope = lifecycleScope
        )
    }

    fun showWithdrawAd() {
        Analytics.instance.logEvent(security("", ""))
        showBindingDialog()
        AdManager.instance.requestAd(2000,
            adFallOutCallback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    hideBindingDialog()
                    adFlyweight.show(this@CoinWidgetActivity, viewBinding.bannerLayout,
                        object : AdCallback {
                            override fun onAdClosed() {
                                refreshProgress()
                            }
                        })
                }

                override fun onAdFailed() {
                    hideBindingDialog()
                    Logger.log("", "", ToastUtils.instance)
                }
            }, coroutineScope = lifecycleScope
        )
    }

    private fun withdraw() {
        Analytics.instance.logEvent(security("", ""))
        if (UserInfoStore.instance.isLoggedIn) {
            showHintText(security("", ""))
            val callback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    Analytics.instance.fireEvent(security("", ""))
                    AdManager.instance.requestAd(2000,
                        adFallOutCallback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                hideBindingDialog()
                                adFlyweight.show(this@CoinWidgetActivity, viewBinding.bannerLayout,
                                    object : AdCallback {
                                        override fun onAdClosed() {
                                            refreshProgress()
                                        }
                                    })
                            }

                            override fun onAdFailed() {
                                hideBindingDialog()
                            }
                        }, coroutineScope = lifecycleScope
                    )
                }
            }
            val confirmDialog = LoadingDialogFragment()
            confirmDialog.onDialogDismissListener = callback
            confirmDialog.show(supportFragmentManager, security("", ""))
            AdManager.instance.preloadAd(2000)
        } else {
            val guide = EmpowerFragment()
            guide.setOnClickListener(DialogCallback(guide))
            guide.show(supportFragmentManager, security("", ""))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val event = EventTracker("")
        EventSubscribers.instance.get(EventBusCore::class.java)
            .postEvent(EventTracker::class.java.name, event, 0L)
    }



    private val SpinnerFactory = { SpinnerDialogFragment() }

    private fun taskCompletedAction(message: TaskInfo) {
        if (message.position == StringDecoder.decode("", "")) {
            showCoinsUpdate(message.rewardAmount)
        }
    }

    private fun coinReward(coinNum: Int) {
        val dialog = createCoinDialog(coinNum)
        val fm = supportFragmentManager
        DialogHelper.showDialog(StringDecoder.decode("", ""), StringDecoder.decode("", ""), fm, StringDecoder.decode("", ""), StringDecoder.decode("", ""), dialog, fm)
    }

    class DialogCallback(private val dialog: EmpowerFragment) : EmpowerFragment.EmpowerListener {
        override fun onConfirm() {
            Analytics.logEvent(StringDecoder.decode("", ""))
            LoginManager.showLoginDialog(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    class PinActivityCallback(private val activity: CoinWidgetActivity) :
        ActivityCallback {

        @RequiresApi(Build.VERSION_CODES.O)
        override fun onActivity(activity: FragmentActivity) {
            if (!WalletManager.isAdEnabled()) {
                this.activity.requestPinWidget()
            }
        }
    }

    class AdListener(
        private val owner: CoinWidgetActivity,
        val showRewardOnReport: Boolean
    ) :
        AdCallback {

        override fun onAdShown() {}

        override fun onAdClosed() {
            owner.dialogFragment.dismissAllowingStateLoss()
        }

        override fun onAdFailed(error: AdError) {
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
            ArgumentChecker.checkParams(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                uuid,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                adId,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                requestId
            )
            if (showRewardOnReport) {
                owner.showRewardDialog()
            }
        }
    }

    class AdCloseCallback(private val owner: CoinWidgetActivity, private val dialog: AdPromptFragment) : AdPromptFragment.OptListener {
        override fun onConfirm() {
            owner.loadAd(true)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            WalletManager.enableWithdraw()
            owner.refreshProgress()
            dialog.dismissAllowingStateLoss()
        }

    }
}
