package app.wallet

import config.StringDecoder
import account.AccountListener
import app.cancel.UserManager
import ads.core.AdFlyweight
import app.wallet.AdShowCallback
import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import analytics.Analytics
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import auth.AuthEvent
import auth.AuthHandler
import app.config.BaseActivity
import base.DialogDismissListener
import base.GridSpacingItemDecoration
import com.b.w.mobile.ui.core.CoreHelper
import com.b.w.mobile.ui.core.R
import config.ConfigManager
import databinding.ActivityWalletBinding
import dialog.LoadingDialog
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
import events.WithdrawResultEvent
import ext.DefaultParams
import app.file.invisible
import app.file.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sound.SoundPlayer
import tracking.Tracker
import util.StatusBarUtils
import viewmodel.WalletViewModel
import web.WebActivity
import withdraw.WithdrawGuideDialog
import ads.core.AdCallback

@Suppress("LegalStringTradCom", "SpellCheckingInspection")
class RewardActivity : BaseActivity(), WithdrawItemListener, AccountListener {
    var appWidgetManager: AppWidgetManager? = null
    @get:JvmName("viewModelValue") val viewModel: WalletViewModel by viewModels()
    @get:JvmName("viewBindingValue") val viewBinding: ActivityWalletBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWalletBinding.inflate(layoutInflater)
    }
    override fun getViewBinding() = viewBinding
    override fun getViewModel() = viewModel
    val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    val adapter by lazy {
        WithdrawAdapter(this, this@RewardActivity)
    }

    @Suppress("DEPRECATION")
    override fun setupContent() {
        StatusBarUtils.setImmersive(this, true)

        // 手动调整 Toolbar 的上边距
        val layoutParams = viewBinding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this) // 获取动态状态栏高度
        val salX = resources.getDimension(R.dimen.page_margin).toInt()
        layoutParams.setMargins(salX, (resources.getDimension(R.dimen.page_margin) + statusBarHeight).toInt(), 0, 0) // 调整上边距
        appWidgetManager = AppWidgetManager.getInstance(this)
        AdManager.instance.preloadAd(2000)
        viewBinding.ivBack.setOnClickListener { onCloseClick(it) }
        viewBinding.ivHelp.setOnClickListener { onHelpClick(it) }
        viewBinding.tvHistory.setOnClickListener { onHistoryClick(it) }
        if(CoreHelper.getDeviceId() == StringDecoder.decode("", "")) {
            viewBinding.layoutSync.visible()
            viewBinding.progressSync.max = 7
            viewBinding.progressSync.progress = UserManager.countThree
            viewBinding.tvSyncCount.text = UserManager.countThree.toString()
            viewBinding.btnSync.setOnClickListener { onSyncClick(it) }
        } else {
            viewBinding.layoutSync.invisible()
        }

        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(this, AuthEvent::class.java.name,
            Lifecycle.State.CREATED, Dispatchers.Main.immediate, false){ event: AuthEvent ->
            if(CoreHelper.getUserRole() == StringDecoder.decode("", "")){
                AuthHandler.handleAuthResponse(this, event, object : AuthHandler.Callback{})
            }else {
                AuthHandler.handleAuthResponse(this, event, null)
            }
        }

        lifecycleScope.launchWhenCreated {
            WalletManager.amountState.collect {
                viewBinding.tvAmount.text = (it.toFloat() / ConfigManager.getCoinConfig().rate.toFloat()).toString()
            }
        }
        viewBinding.tvAmount.text = (WalletManager.amountState.value.toFloat() / ConfigManager.getCoinConfig().rate.toFloat()).toString()

        lifecycleScope.launchWhenCreated {
            WalletDatabase.dao().observeRecords().collect {
            }
        }

        // 处理 RecyclerView 的逻辑
        viewBinding.rvWithdraw.adapter = adapter
        // 添加 ItemDecoration，设置间距
        val spacing = resources.getDimension(R.dimen.item_spacing).toInt()
        viewBinding.rvWithdraw.addItemDecoration(GridSpacingItemDecoration(
            2,
            spacing, spacing, false))
        viewBinding.btnWithdraw.setOnClickListener { onWithdrawClick(it) }
        lifecycleScope.launch {
            if(WalletManager.isInitialized) {
                if(CoreHelper.getUserRole() != StringDecoder.decode("", "")) {
                    loadingDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
                    delay(1000)
                    setLoading(true)
                } else {
                    delay(2000)
                    setLoading(false)
                }
                WalletManager.enableAd()
            }else {
                delay(1000)
                setLoading(true)
            }
        }

        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java)
            .observeEvent(this, WithdrawResultEvent::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false){ event: WithdrawResultEvent ->
                lifecycleScope.launch {
                }
            }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun requestPinWidget() {
        val myProvider = ComponentName(this, WalletWidgetProvider::class.java)

        // 请求将小组件添加到主屏幕
        if (appWidgetManager?.isRequestPinAppWidgetSupported == true) {
            // 调用系统方法请求将小组件固定到主屏幕
            AppWidgetManager.getInstance(this).requestPinAppWidget(myProvider, null, null)
            WalletManager.markWidgetRequested()
        }
    }

    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    private fun onHelpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        WebActivity.start(this, StringDecoder.decode("", ""))
    }

    private fun onHistoryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, WithdrawalRecordActivity::class.java))
    }

    private fun onSyncClick(@Suppress("UNUSED_PARAMETER") view: View) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    private fun onWithdrawClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if(WalletManager.canShowAdLoad()) {
            SoundPlayer.play(R.raw.withdraw_tip)
            val confirmDialog = ConfirmDialog()
            confirmDialog.onEmpower {
                confirmDialog.dismiss()
            }
            confirmDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            WalletManager.markAdLoadShown()
        }else {
            if(adapter.selectedPosition < adapter.items.size) {
                val selected = adapter.items[adapter.selectedPosition]
                if(!selected.isFakeNovice && !selected.isNovice) {
                    if(WalletManager.amountState.value >= selected.cash && selected.flag != null) {
                        showRewardAd()
                    }else {
                        showBindingDialog()
                        AdManager.instance.requestAd(2000, adFallOutCallback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            }

                            override fun onAdFailed() {
                            }
                        }, coroutineScope = lifecycleScope)
                    }
                }else {
                    if(WalletManager.getAdCount() >= 5) {
                        val coinBalance = WalletManager.getCoinBalance()
                        if(coinBalance != null && WalletManager.requiredCoin.value >= coinBalance.coin
                            && (WalletManager.getCoinBalance()?.remain ?: 0) > 0
                            && WalletManager.getCoinBalance()?.condition?.canWithDraw == true) {
                            showRewardAd()
                            return
                        }
                        WithdrawGuideDialog.show(supportFragmentManager, adapter.items[adapter.selectedPosition])
                    }
                    else showWithdrawSheet()
                }
            }
        }
    }

    override fun onItemSelected(withdrawItemData: WithdrawItemData) {
        if(WalletManager.amountState.value >= withdrawItemData.cash && withdrawItemData.flag != null) {
            viewBinding.tvWithdrawTip.invisible()
        }else {
            viewBinding.tvWithdrawTip.visible()
        }
        adapter.notifyDataSetChanged()
    }

    fun animateCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
        }
    }

    fun showWithdrawSheet() {
        if(WalletManager.isCashEnabled()) {
            SoundPlayer.play(R.raw.withdraw_coin)
            WalletManager.disableWithdraw()
        }
        val wallDialog = CoreHelper.createRewardDialog()
        val bundle = Bundle().apply {
            putString(StringDecoder.decode("", ""), WalletManager.getCoinBalance()?.itemToJson().toString())
        }
        wallDialog.arguments = bundle
        wallDialog.setOnWalletItemListener(object: WalletItemListener {
            override fun onWalletItem(walletItemData: WalletItemData?) {
                val coinBalance = WalletManager.getCoinBalance()
                if (coinBalance != null && WalletManager.requiredCoin.value >= coinBalance.coin
                    && (WalletManager.getCoinBalance()?.remain ?: 0) > 0
                    && WalletManager.getCoinBalance()?.condition?.canWithDraw == true) {
                    showRewardAd()
                    return
                }
                WithdrawGuideDialog.show(wallDialog.childFragmentManager,
                    adapter.items[adapter.selectedPosition]
                )
            }
        })
        wallDialog.setOnDialogDismissListener(object : DialogDismissListener {
            override fun onActivity(activity: FragmentActivity) {
                if(WalletManager.getAdCount() < 5) setLoading(false)
            }
        })
        wallDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    fun setLoading(isLoading: Boolean) {
        AdManager.instance.requestAd(1020, adFallOutCallback = object: AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                AdManager.instance.preloadAd(1020)
                if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
                adFlyweight.show(this@RewardActivity, viewBinding.adContainer,
                    object : AdCallback {
                        fun onAdLoaded() {
                        }
                    })
            }

            override fun onAdFailed() {
                loadingDialog.dismissAllowingStateLoss()
            }
        }, coroutineScope = lifecycleScope)
    }

    fun showRewardAd() {
        Analytics.reportEvent(StringDecoder.decode("", ""))
        if(UserManager.isLoggedIn()) {
            showHintText(StringDecoder.decode("", ""))
            val del = object : DialogDismissListener {
                override fun onActivity(activity: FragmentActivity) {
                    Analytics.reportClick(StringDecoder.decode("", ""))
                    AdManager.instance.requestAd(2000, adFallOutCallback = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        }

                        override fun onAdFailed() {
                        }
                    }, coroutineScope = lifecycleScope)
                }
            }
            val showRewardDialog = RewardHintDialog.newInstance()
            showRewardDialog.onDismissListener = del
            showRewardDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            AdManager.instance.preloadAd(2000)
        } else {
            val dialog = ConfirmDialog()
            dialog.onEmpower {
                dialog.dismiss()
            }
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val backEvent = WalletBackEvent("")
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java)
            .postEvent(WalletBackEvent::class.java.name, backEvent, 0L)
    }

    override fun onReject() {
        dismissBindingDialog()
        Tracker.track("", "", DefaultParams)
    }

    override fun onRetry() {
        dismissBindingDialog()
    }

    fun initObserver() {
    }

    fun initData() {
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }
}
