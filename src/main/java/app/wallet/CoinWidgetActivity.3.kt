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
import app.wallet.AdCloseCallback
import ads.core.AdFlyweight
import app.ads.AdLoadCallback
import ZenriVik.AdManager
import app.analytics.Analytics
import app.cancel.ActionCallbacks
import app.cancel.UserInfoStore
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.GridSpacingDecoration
import app.config.ScopeUtils
import app.databinding.CoinWidgetBinding
import app.dialog.SpinnerDialogFragment
import app.eventbus.EventBusCore
import app.wallet.EventSubscribers
import app.file.ToastUtils
import app.file.gone
import app.file.visible
import app.animation.Logger
import app.login.ActivityNavigator
import app.login.LoginResult
import app.wallet.CoinRates
import app.sound.SoundPlayer
import app.splash.SplashViewModel
import app.statusbar.StatusBarUtils
import config.StringDecoder.decode as security
import app.wallet.TaskEvent
import app.web.WebViewActivity
import app.wallet.withdraw.WithdrawDialog
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoinWidgetActivity : BaseActivity(), WithdrawItemListener, ActionCallbacks {

    var appWidgetManager: AppWidgetManager? = null

    @RequiresApi(Build.VERSION_CODES.O)
    fun requestPinWidget() {
        val widgetProvider = ComponentName(this@CoinWidgetActivity, CoinWidgetProvider::class.java)
        val appWidgetManager = appWidgetManager
        if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported) {
            AppWidgetManager.getInstance(this).requestPinAppWidget(widgetProvider, null, null)
            WalletManager.enableAd()
        }
    }

    private fun showCoinsUpdate(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            CoinUpdateCollector.update(coinNum)
        }
    }

    override val screenName: String
        get() = security("", "")

    override val viewModel: SplashViewModel by viewModels()

    override val viewBinding: CoinWidgetBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CoinWidgetBinding.inflate(layoutInflater)
    }

    private val coinAdapter: WalletListAdapter by lazy {
        WalletListAdapter(this, this)
    }

    val dialogFragment: SpinnerDialogFragment by lazy {
        SpinnerDialogFragment()
    }

    override fun initViews() {
        StatusBarUtils.setTranslucent(this, true)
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
            ActivityNavigator.handleLogin(this, result) {
                refreshProgress()
            }
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.amountState.collect {
                viewBinding.coinBalanceText.text =
                    (it.toFloat() / CoinRates.instance.config.rate).toString()
            }
        }
        viewBinding.coinBalanceText.text =
            (WalletManager.amountState.value.toFloat() / CoinRates.instance.config.rate).toString()
        lifecycleScope.launchWhenCreated {
            CoinBalanceFlow.repository().observe().collect {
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
        if (WalletManager.loading) {
            showRewardDialog()
            WalletManager.loading = false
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
        if (WalletManager.isFirstWithdraw()) {
            SoundPlayer.play(R.raw.Aa213a1aAaa)
            val guide = GuideDialogFragment()
            guide.setOnConfirmListener {
                guide.dismiss()
                showWithdrawAd()
            }
            guide.show(supportFragmentManager, security("", ""))
            WalletManager.markFirstWithdrawShown()
        } else if (coinAdapter.selectedPosition < coinAdapter.items.size) {
            val item = coinAdapter.items[coinAdapter.selectedPosition]
            if (!item.requiresTask && !item.locked) {
                if (WalletManager.amountState.value >= item.cashAmount && item.flag != null) {
                    withdraw()
                } else {
                    showLoading()
                    AdManager.instance.requestAd(2000,
                        adFallOutCallback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                dismissLoading()
                                adFlyweight.show(this@CoinWidgetActivity, viewBinding.bannerLayout,
                                    object : AdCloseCallback {
                                        override fun onConfirm() {
                                            refreshProgress()
                                        }
                                    })
                            }

                            override fun onAdFailed() {
                                dismissLoading()
                            }
                        }, coroutineScope = lifecycleScope
                    )
                }
            } else {
                if (WalletManager.getAdCount() >= 5) {
                    // Withdraw directly once the balance threshold is reached and a chance is left
                    val reached: Boolean = WalletManager.getCoinBalance()?.let { balance ->
                        WalletManager.coinThreshold.value >= balance.coin
                    } ?: false
                    if (reached && (WalletManager.getCoinBalance()?.times ?: 0) > 0) {
                        if (WalletManager.getCoinBalance()?.additional?.flag == true) {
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
        resetState()
        Logger.log("", "", ToastUtils.instance)
    }

    override fun onDismiss2() {

    }

    override fun onRetry() {

    }

    override fun onCancel() {
        resetState()
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {

        if (WalletManager.amountState.value >= withdrawItemData.cashAmount && withdrawItemData.flag != null) {
            viewBinding.iconImage
                .setImageResource(R.drawable.Hnnn1Hnn459)
            viewBinding.statusText.text = security("", "")
            viewBinding.statusText.setTextColor(Color.parseColor(security("", "")))
        } else {
            viewBinding.iconImage
                .setImageResource(R.drawable.Hl6423lllHl)
            viewBinding.statusText.setTextColor(Color.parseColor(security("", "")))
            val needToAdd = withdrawItemData.cashAmount - WalletManager.amountState.value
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
            viewBinding.progressBar.progress = UserInfoStore.instance.getLevel()
            viewBinding.countText.text =
                UserInfoStore.instance.getLevel().toString()
            viewBinding.adLayout.setOnClickListener {
                val owner = ProcessLifecycleOwner.get()
                ScopeUtils.scopeOf("", "", owner, owner).launch(Dispatchers.IO) {
                    UserInfoStore.instance.signIn()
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
            WalletManager.getCoinBalance()?.itemToJson().toString()
        )
        widgetActivity.arguments = bundle
        widgetActivity.commissionManager = object : WalletItemListener {
            override fun onWalletItem(walletItemData: CoinBalance?) {
                val reached: Boolean = WalletManager.getCoinBalance()?.let { balance ->
                    WalletManager.coinThreshold.value >= balance.coin
                } ?: false
                if (reached && (WalletManager.getCoinBalance()?.times ?: 0) > 0) {
                    if (WalletManager.getCoinBalance()?.additional?.flag == true) {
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
        widgetActivity.onCallback = object : ActivityCallback {
            override fun onActivity(activity: FragmentActivity) {
                if (WalletManager.getAdCount() < 5) {
                    AdPromptFragment().newInstance(2).also {
                        it.setOnCallback(object : OptListener {
                            override fun onConfirm() {
                                it.dismiss()
                                loadAd(true)
                            }
                        })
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
                        object : AdCloseCallback {
                            override fun onConfirm() {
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
        showLoading()
        AdManager.instance.requestAd(2000,
            adFallOutCallback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    dismissLoading()
                    adFlyweight.show(this@CoinWidgetActivity, viewBinding.bannerLayout,
                        object : AdCloseCallback {
                            override fun onConfirm() {
                                refreshProgress()
                            }
                        })
                }

                override fun onAdFailed() {
                    dismissLoading()
                    Logger.log("", "", ToastUtils.instance)
                }
            }, coroutineScope = lifecycleScope
        )
    }

    private fun withdraw() {
        Analytics.instance.logEvent(security("", ""))
        if (UserInfoStore.instance.canWithdraw()) {
            showLoadingMessage(security("", ""))
            val callback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    Analytics.instance.logClick(security("", ""))
                    AdManager.instance.requestAd(2000,
                        adFallOutCallback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                dismissLoading()
                                adFlyweight.show(this@CoinWidgetActivity, viewBinding.bannerLayout,
                                    object : AdCloseCallback {
                                        override fun onConfirm() {
                                            refreshProgress()
                                        }
                                    })
                            }

                            override fun onAdFailed() {
                                dismissLoading()
                            }
                        }, coroutineScope = lifecycleScope
                    )
                }
            }
            val confirmDialog = WithdrawConfirmDialog.newInstance()
            confirmDialog.onCallback = callback
            confirmDialog.show(supportFragmentManager, security("", ""))
            AdManager.instance.preloadAd(2000)
        } else {
            val guide = GuideDialogFragment()
            guide.setOnConfirmListener {
                guide.dismiss()
            }
            guide.show(supportFragmentManager, security("", ""))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val event = EventTracker("")
        EventSubscribers.instance.get(EventBusCore::class.java)
            .publish(EventTracker::class.java.name, event, 0L)
    }

}
