package app.wallet

import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import ads.core.AdFlyweight
import app.wallet.EventTracker
import app.anim.createGrowAnimator
import app.auth.AuthEvent
import app.auth.AuthHandler
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.BaseBindingDialogFragment
import app.config.GridSpacingDecoration
import app.coin.CoinEvent
import app.config.RewardRateManager
import app.databinding.BottomBannerBinding
import app.databinding.CoinRewardBinding
import app.eventbus.ApplicationScopeViewModelProvider
import app.eventbus.EventBusCore
import app.file.ToastStyle
import app.file.gone
import app.file.visible
import app.guide.BottomBannerLayoutSpecProvider
import app.sound.SoundPlayer
import app.strings.stringDecoder
import app.toast.showToast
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
import com.binioter.guideview.A1aaaa430aA_2
import com.binioter.guideview.A1nAnnnn595_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinRewardFragment : BaseBindingDialogFragment<CoinRewardBinding>(), WithdrawItemListener,
    ActionCallbacks {
    var guideView: A1aaaa430aA_2? = null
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
        createGrowAnimator(binding.collectButton).start()

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            AuthEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: AuthEvent ->
            if (getUserState() == stringDecoder("", "")) {
                AuthHandler.handleAuthResponse(
                    requireActivity() as BaseActivity,
                    event,
                    PromptCallbacks(this@CoinRewardFragment)
                )
            } else {
                AuthHandler.handleAuthResponse(requireActivity() as BaseActivity, event, null)
            }
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.amountState.collect { amount ->
                binding.cashText.text =
                    (amount.toFloat() / RewardRateManager.syncRewardRate().amount).toString()
            }
        }
        binding.cashText.text =
            (WalletManager.amountState.value.toFloat() / RewardRateManager.syncRewardRate().amount).toString()
        lifecycleScope.launchWhenCreated {
            WithdrawDatabaseHolder.instance.getDao().observeAll().collect { items ->
                if (items.isNotEmpty()) {
                    adapter.items = items.toMutableList()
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
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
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

    override val screenName: String
        get() = stringDecoder("", "")
    override val height: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT
    override val width: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT
    override val dimAmount: Float
        get() = 0.85f

    override fun onDestroy() {
        super.onDestroy()
        val event = SignInitiator("")
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(SignInitiator::class.java.name, event, 0L)
        loadAd(false)
    }

    private fun onRuleClick(it: View) {
        WebViewActivity.start(
            requireActivity(),
            stringDecoder("", "")
        )
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun onCollectClick(view: View) {
        if (adapter.selectedIndex < adapter.items.size) {
            val item = adapter.items[adapter.selectedIndex]

            if (!item.isFakeNovice && !item.received) {
                if (WalletManager.amountState.value >= item.cash && item.flag != null) {
                    showAdReward()
                } else {
                    notifyHostReset()
                    AdManager.instance.requestAd(
                        2000,
                        adFallOutCallback = AdCallback(this@CoinRewardFragment),
                        coroutineScope = lifecycleScope
                    )
                }
            } else {
                if (WalletManager.adCount >= 5 && WalletManager.getCoinBalance() != null && WalletManager.coinState.value >= (
                        (WalletManager.getCoinBalance())?.coin ?: 0
                    ) && (WalletManager.getCoinBalance())?.remain ?: 0 > 0 && (WalletManager.getCoinBalance())?.additional?.canWithDraw == true
                ) {
                    showAdReward()
                } else if (WalletManager.adCount >= 5) {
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
                putString(stringDecoder("", ""), WalletManager.getCoinBalance()?.itemToJson().toString())
            }
            setOnWithdrawItemSelectListener(object : WalletItemListener {
                override fun onWalletItem(walletItemData: CoinBalance?) {
                    if (WalletManager.getCoinBalance() != null && WalletManager.coinState.value >= (
                            (WalletManager.getCoinBalance())?.coin ?: 0
                        ) && (WalletManager.getCoinBalance())?.remain ?: 0 > 0 && (WalletManager.getCoinBalance())?.additional?.canWithDraw == true
                    ) {
                        showAdReward()
                    } else {
                        WithdrawDialog.show(
                            getChildFragmentManager(),
                            adapter.items[adapter.selectedIndex]
                        )
                    }

                }
            })
            setOnDialogDismissListener(object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    if (WalletManager.adCount < 5) {
                        loadAd(false)
                    }
                }

            })
            show(requireActivity().supportFragmentManager, stringDecoder("", ""))
        }
    }

    fun showAdReward() {
        EventTracker.logEvent(stringDecoder("", ""))
        if (UserManager.isLoggedIn()) {
            showHintDialog(stringDecoder("", ""))
            var dialog: LoadingDialogFragment = LoadingDialogFragment()
            dialog.dismissCallback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    EventTracker.reportEvent(stringDecoder("", ""))
                    AdManager.instance.requestAd(
                        2000,
                        adFallOutCallback = RewardAdListener(this@CoinRewardFragment),
                        coroutineScope = lifecycleScope
                    )
                }

            }
            dialog.show(requireActivity().supportFragmentManager, stringDecoder("", ""))
            AdManager.instance.preloadAd(2000)
        } else {
            val empowerFragment = EmpowerFragment()
            empowerFragment.setOnClickListener(object : OnEmpowerClickListener {
                override fun onEmpowerClick() {
                    empowerFragment.dismiss()
                }
            })
            empowerFragment.show(requireActivity().supportFragmentManager, stringDecoder("", ""))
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
                        NativeAdShowCallback(needReport, this@CoinRewardFragment)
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
        dismissLoading()
        showToast("", "", ToastStyle.DEFAULT)
    }

    override fun onCancel() {
        dismissLoading()
    }

    override fun onClosed() {
    }

    fun showGuideView() {
        EventTracker.trackEvent(screenName + stringDecoder("", ""))
        SoundPlayer.play(R.raw.guide_sound)
        // Highlights the first four wallet items
        guideView = A1nAnnnn595_2()
            .AAfff7f563f(
                layoutManager.findViewByPosition(0),
                layoutManager.findViewByPosition(1),
                layoutManager.findViewByPosition(2),
                layoutManager.findViewByPosition(3)
            )
            .A1uA48uuuu(216)
            .A286zAzzz1z(20)
            .A9d660ddAdd(false)
            .A9d509ddddA(object : A1nAnnnn595_2.A1nAnnnn595_3 {
                override fun onDismiss() {
                    EventTracker.trackEvent(screenName + stringDecoder("", ""))
                    showWithdrawDialog()
                }

                override fun onShown() {}
            })
            .A1aaaa430aA(CoinViewProvider())
            .A1aaaa430aA(object : BottomBannerLayoutSpecProvider() {
                override fun A1nAnnnn595(inflater: LayoutInflater): View {
                    val bannerBinding = BottomBannerBinding.inflate(inflater)
                    bannerBinding.confirmButton.setOnClickListener {
                        EventTracker.trackEvent(screenName + stringDecoder("", ""))

                        guideView?.A1zzzz746zA()
                    }
                    return bannerBinding.root
                }

                override fun getYOffset(): Int {
                    return 30
                }

                override fun getXOffset(): Int {
                    return 0
                }

                override fun A1aaaa430aA(): Int {
                    return 4
                }

                override fun A1uA48uuuu(): Int {
                    return 32
                }
            })
            .A1nAnnnn595()
        guideView?.A7764ppAppp(
            requireActivity(),
            binding.adContainer
        )
        WalletManager.disableCash()
    }
}
