/*
 * Drives the withdraw screen: setupContent reads the launch extras, wires clicks, the wallet list
 * and a login-event observer, and preloads ad slots 1020 and 1030. A list click arrives in
 * onWithdrawClick, which either shows a slot-1030 ad right after a login or asks the view model to
 * withdraw with this activity as listener. The outcome comes back through onWalletError, whose
 * success routes end in showWithdrawDialog. isCashMode and isLoginMode choose the guide overlay
 * and the close event posted in onDestroy, while adPending links a login to the next list click.
 */
package wallet

import account.LoginCallback
import account.UserSession
import ZenriVik.AdListener as AdLoadListener
import ZenriVik.AdManager
import adsdk.AdEventSink
import ads.core.AdFlyweight as AdItem
import analytics.Analytics
import auth.AuthManager
import auth.AuthResponse
import app.config.BaseActivity
import base.DialogActionListener
import base.SpaceItemDecoration
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createCashDialog
import com.binioter.guideview.Component
import com.binioter.guideview.GuideBuilder
import app.wallet.ToastHelper
import common.formatDecimal
import databinding.ActivityWithdrawBinding
import eventbus.AppScopeViewModels
import eventbus.EventBus
import sound.SoundPlayer
import statusbar.setImmersiveStatusBar
import toast.EncodedToast
import app.file.ToastUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 提现页面，现金岛入口会展示新手引导
 */
class WithdrawActivity : BaseActivity(), View.OnClickListener, WalletAdapterListener, WithdrawListener, LoginCallback {
    /**
     * Set only from a launch extra in setupContent; true delays a guide overlay by 400 ms and
     * makes onDestroy post CashWithdrawClosedEvent instead of WithdrawClosedEvent.
     */
    private var isCashMode = false

    // 为 true 时引导列表项的提现按钮，否则引导提现按钮
    private var isLoginMode = false

    // 提现按钮引导结束后置为 true
    private var guideDone = false

    // 登录成功后置为 true，点击列表项时先展示广告
    private var adPending = false

    /**
     * Reached as the LoginCallback handed to AuthManager; besides arming adPending it closes the
     * loading dialog, and only the two ad callbacks in onWithdrawClick clear the flag again.
     */
    override fun onLoginSuccess() {
        adPending = true
        dismissLoadingDialog()
    }

    override fun onLoginFailed() {
        dismissLoadingDialog()
        EncodedToast.show("", "", ToastHelper)
    }

    /**
     * Entry point for a list item's withdraw button; itemData may be null, in which case the ad
     * path still runs but the withdraw request is skipped.
     */
    override fun onWithdrawClick(itemData: WalletItemData?) {
        // The ad-first path runs only after a login success and never in login mode; it shows a
        // slot-1030 ad and makes no withdraw request, so the user must click again to withdraw.
        if (adPending && !isLoginMode) {
            Analytics.logEvent(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
            AdManager.instance.requestAd(
                slotId = 1030,
                adFallOutCallback = object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdItem) {
                        adFlyweight.show(this@WithdrawActivity, binding.adContainer, object : AdEventSink {
                            override fun onAdImpression(ad: AdItem) {
                            }

                            override fun onAdClick(ad: AdItem) {
                            }

                            override fun onRewarded() {
                            }

                            override fun onDismissed() {
                            }
                        })
                        dismissLoadingDialog()
                        // Cleared only once the ad has been handed to show or has failed, so a
                        // second click while the ad is still loading starts another request.
                        adPending = false
                    }

                    override fun onAdFailed() {
                        dismissLoadingDialog()
                        adPending = false
                    }
                },
                coroutineScope = lifecycleScope
            )
        } else {
            // Normal path: logs the click with the item's coin amount (null if itemData is null)
            // and warms slot 1030 before the login check.
            Analytics.logEvent(
                RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""),
                properties = mapOf(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", "") to itemData?.coin)
            )
            AdManager.instance.preloadAd(1030)
            if (UserSession.isLoggedIn()) {
                if (itemData != null) {
                    // This activity is passed as the listener, so the view model's outcome comes
                    // back through onWalletError.
                    getViewModel().withdraw(itemData, this)
                }
            } else {
                // Not logged in: no withdraw is attempted; once a login succeeds, adPending sends
                // the next click through the ad path first.
                AuthManager.showLoginDialog(this)
            }
        }
    }

    /**
     * Handles each withdraw outcome from the view model; every named branch closes the loading
     * dialog, START_WITHDRAW doing it inside showWithdrawDialog, and codes not named fall to the
     * empty else branch and change nothing.
     */
    override fun onWalletError(errorCode: WithdrawErrorCode, itemData: WalletItemData) {
        when (errorCode) {
            WithdrawErrorCode.START_WITHDRAW -> {
                showWithdrawDialog(itemData)
            }
            WithdrawErrorCode.SUCCESS -> {
                dismissLoadingDialog()
                EncodedToast.show("", "", ToastHelper)
            }
            WithdrawErrorCode.FAILED -> {
                dismissLoadingDialog()
                // The failed dialog's action retries through an ad: it shows a loading dialog,
                // requests slot 1030 and runs showWithdrawDialog only when that ad is dismissed; a
                // failed load ends with a toast and no withdraw dialog.
                val actionListener = object : DialogActionListener {
                    override fun onAction(activity: FragmentActivity) {
                        showLoadingDialog(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
                        AdManager.instance.requestAd(
                            slotId = 1030,
                            adFallOutCallback = object : AdLoadListener {
                                override fun onAdLoaded(adFlyweight: AdItem) {
                                    dismissLoadingDialog()
                                    adFlyweight.show(this@WithdrawActivity, binding.adContainer, object : AdEventSink {
                                        override fun onAdImpression(ad: AdItem) {
                                        }

                                        override fun onAdClick(ad: AdItem) {
                                        }

                                        override fun onRewarded() {
                                        }

                                        override fun onDismissed() {
                                            // 广告关闭后展示提现弹窗
                                            showWithdrawDialog(itemData)
                                        }
                                    })
                                }

                                override fun onAdFailed() {
                                    dismissLoadingDialog()
                                    EncodedToast.show("", "", ToastHelper)
                                }
                            },
                            coroutineScope = lifecycleScope
                        )
                    }
                }
                val failedDialog = WithdrawFailedDialog()
                failedDialog.actionListener = actionListener
                failedDialog.show(supportFragmentManager, RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
                // Slot 1030 is preloaded while the failed dialog is up, ahead of the request its
                // action makes.
                AdManager.instance.preloadAd(1030)
            }
            WithdrawErrorCode.COIN_DISCONTENT -> {
                dismissLoadingDialog()
                EncodedToast.show("", "", ToastHelper)
            }
            WithdrawErrorCode.VIEW_COUNT_DISCONTENT -> {
                dismissLoadingDialog()
                // Remaining views = needViewCount (0 when additional is null) minus the counter,
                // e.g. 5 needed and 2 watched shows 3; with no requirement data the number comes
                // out zero or negative.
                ToastUtils.show(
                    "${RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", "")}${(itemData.additional?.needViewCount ?: 0) - AdViewCounter.getAdViewCount()}${RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", "")}"
                )
            }
            WithdrawErrorCode.LOGIN_DAY_DISCONTENT -> {
                dismissLoadingDialog()
                // Same subtraction for login days against the view model's loginDays value, e.g. 7
                // required and 4 logged shows 3.
                ToastUtils.show(
                    "${RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", "")}${(itemData.additional?.needLoginDays ?: 0) - getViewModel().loginDays.value}${RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", "")}"
                )
            }
            else -> {
            }
        }
    }

    /**
     * Shared end of both success routes (START_WITHDRAW directly, FAILED after the retry ad is
     * dismissed): closes loading, toasts, plays the success sound and updates the list before
     * opening the cash dialog.
     */
    private fun showWithdrawDialog(itemData: WalletItemData) {
        dismissLoadingDialog()
        EncodedToast.show("", "", ToastHelper)
        SoundPlayer.play(R.raw.withdraw_success)
        // The flag comes from additional and is null when additional is; the adapter receives it
        // either way.
        adapter.removeFlagAndGetNext(itemData.additional?.flag)

        // The coin count is divided by 10000 before formatting, so 25000 coins is shown as 2.5.
        val convertTipDialog = createCashDialog(
            formatDecimal(itemData.coin / 10000.0f).toString()
        )
        // Slot 1030 is preloaded again only once the cash dialog closes.
        convertTipDialog.setOnDialogDismissListener {
            AdManager.instance.preloadAd(1030)
        }
        convertTipDialog.show(supportFragmentManager, RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
    }

    /**
     * Returned by getViewModel; every view-model call in this class goes through that getter.
     */
    private val walletViewModel: WalletViewModel by viewModels()

    /**
     * Inflated once, on first access, under a lock; getViewBinding and every view reference in
     * this class use that one instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWithdrawBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use with this activity for both constructor arguments; setupContent
     * attaches it to the recycler, and showWithdrawDialog and the amount collector update it.
     */
    private val adapter: WalletAdapter by lazy {
        WalletAdapter(this, this)
    }

    /**
     * Matches the clicked view by identity against the binding's views; any other view is ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.toolbarNavigationIcon -> {
                finish()
            }

            binding.withdrawNotice -> {
                Analytics.logEvent(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
                WithdrawNoticeDialog().show(supportFragmentManager, RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
            }

            binding.withdrawalRecord -> {
                Analytics.logEvent(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
                startActivity(Intent(this, WithdrawalRecordActivity::class.java))
            }

            // Reached by a tap or by performClick from the button guide's dismissal: shows a
            // loading dialog and requests slot 2000, and guideDone goes back to false when the ad
            // closes or fails to load.
            binding.guideTarget -> {
                showLoadingDialog(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
                Analytics.logEvent(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
                AdManager.instance.requestAd(
                    slotId = 2000,
                    adFallOutCallback = object : AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdItem) {
                            dismissLoadingDialog()
                            adFlyweight.show(this@WithdrawActivity, binding.adContainer, object : AdEventSink {
                                override fun onAdImpression(ad: AdItem) {
                                }

                                override fun onAdClick(ad: AdItem) {
                                }

                                override fun onRewarded() {
                                }

                                override fun onDismissed() {
                                    guideDone = false
                                }
                            })
                        }

                        override fun onAdFailed() {
                            dismissLoadingDialog()
                            EncodedToast.show("", "", ToastHelper)
                            guideDone = false
                        }
                    },
                    coroutineScope = lifecycleScope
                )
            }
        }
    }

    override fun onRetry() {
    }

    override fun onDismiss2() {
    }

    /**
     * Posts a close event on the app-scope EventBus, keyed by the event class name with zero
     * delay; isCashMode picks which of the two events.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isCashMode) {
            val event = CashWithdrawClosedEvent("")
            AppScopeViewModels.get(EventBus::class.java)
                .postEvent(CashWithdrawClosedEvent::class.java.name, event, 0L)
        } else {
            val event = WithdrawClosedEvent("")
            AppScopeViewModels.get(EventBus::class.java)
                .postEvent(WithdrawClosedEvent::class.java.name, event, 0L)
        }
    }

    override fun getScreenName(): String {
        return RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", "")
    }

    fun getLayoutRes(): Int {
        return -1
    }

    override fun getViewBinding(): ActivityWithdrawBinding {
        return binding
    }

    override fun getViewModel(): WalletViewModel {
        return walletViewModel
    }

    /**
     * Sets up in a fixed order: window, launch extras, guide or pulse, click listeners, list,
     * event and flow observers, then ad preloads.
     */
    override fun setupContent() {
        setImmersiveStatusBar(this, true)
        // No dimming behind the window, and the window fills the screen in both directions.
        window.setDimAmount(0.0f)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // A missing extra or a null intent both read as false.
        isCashMode = intent?.getBooleanExtra(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""), false) ?: false
        isLoginMode = intent?.getBooleanExtra(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""), false) ?: false


        // A wallet config is applied only when parseSection returns non-null for the string extra,
        // which may itself be null.
        parseSection(intent?.getStringExtra(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", "")))?.let { section ->
            getViewModel().applyWalletConfig(section)
        }

        // The coroutine runs in lifecycleScope, so if the activity is destroyed within the 400 ms
        // no guide is shown.
        if (isCashMode) {
            // 现金岛入口延迟展示引导
            lifecycleScope.launch {
                delay(400)
                // Login mode points the guide at the first list item's button and pulses at once;
                // otherwise the button guide is shown and the pulse starts only when it is
                // dismissed.
                if (isLoginMode) {
                    showRecyclerGuide()
                    startPulseAnimation()
                } else {
                    showButtonGuide()
                }
            }
        } else {
            startPulseAnimation()
        }


        binding.withdrawNotice.setOnClickListener(this)
        binding.withdrawalRecord.setOnClickListener(this)
        binding.toolbarNavigationIcon.setOnClickListener(this)
        binding.guideTarget.setOnClickListener(this)

        // Items are spaced by dimen_27 in pixels, truncated to Int, e.g. 40.5 px becomes 40.
        binding.walletRecyclerview.adapter = adapter
        binding.walletRecyclerview.addItemDecoration(
            SpaceItemDecoration(space = resources.getDimension(R.dimen.dimen_27).toInt())
        )

        // Every AuthResponse posted on the app-scope bus while the activity is at least CREATED is
        // handed to AuthManager with this activity as LoginCallback, on the main thread without
        // re-dispatch when already there.
        AppScopeViewModels.get(EventBus::class.java).observeEvent(
            this,
            AuthResponse::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { response: AuthResponse ->
            AuthManager.handleAuthResponse(
                this@WithdrawActivity,
                response,
                this@WithdrawActivity
            )
        }

        // Any new coin amount rebinds every row of the list.
        lifecycleScope.launchWhenCreated {
            CoinManager.amountState.collect {
                adapter.notifyDataSetChanged()
            }
        }

        // Null emissions are skipped, so the list keeps its previous items until a non-null list
        // arrives.
        lifecycleScope.launchWhenCreated {
            getViewModel().walletItems.collect {
                if (it == null) {
                    return@collect
                }
                adapter.submitList(it)
            }
        }

        // Both slots are warmed at the end of setup; slot 1030 is the one every withdraw ad
        // request uses.
        AdManager.instance.preloadAd(1020)
        AdManager.instance.preloadAd(1030)
    }


    /**
     * Highlights the withdraw button of the recycler's first child; with no children laid out yet
     * it returns without a guide, and on dismissal it logs, preloads slot 1030 and opens the login
     * dialog if the user is not logged in.
     */
    private fun showRecyclerGuide() {
        if (binding.walletRecyclerview.childCount == 0) return
        val bewildermentView = GuideBuilder()
            .setTargetView(binding.walletRecyclerview[0].findViewById<View>(R.id.btn_withdraw))
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setOverlayTarget(true)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    Analytics.logEvent(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
                    AdManager.instance.preloadAd(1030)
                    if (!UserSession.isLoggedIn()) {
                        AuthManager.showLoginDialog(this@WithdrawActivity)
                    }

                }
            })
            .addComponent(object : Component {

                override fun getView(inflater: LayoutInflater): View {
                    return inflater.inflate(R.layout.layout_guide_withdraw_item, null)
                }

                override fun getAnchor(): Int {
                    return Component.ANCHOR_BOTTOM
                }

                override fun getFitPosition(): Int {
                    return Component.FIT_CENTER
                }

                override fun getXOffset(): Int {
                    return 0
                }

                override fun getYOffset(): Int {
                    return 0
                }

            })
            .createGuide()
        bewildermentView.show(this)
    }

    /**
     * Highlights guideTarget with the same overlay settings but without setOverlayTarget;
     * dismissing it marks guideDone, clicks guideTarget for the user, which requests the slot-2000
     * ad in onClick, and starts the pulse.
     */
    private fun showButtonGuide() {
        val bewildermentView = GuideBuilder()
            .setTargetView(binding.guideTarget)
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    Analytics.logEvent(RalvoVel.A3xxxx600Ax_2.A1aaaa430aA("", ""))
                    guideDone = true
                    binding.guideTarget.performClick()
                    startPulseAnimation()
                }
            })
            .addComponent(object : Component {

                override fun getView(inflater: LayoutInflater): View {
                    return inflater.inflate(R.layout.layout_guide_withdraw_button, null)
                }

                override fun getAnchor(): Int {
                    return Component.ANCHOR_BOTTOM
                }

                override fun getFitPosition(): Int {
                    return Component.FIT_CENTER
                }

                override fun getXOffset(): Int {
                    return 0
                }

                override fun getYOffset(): Int {
                    return 0
                }
            })
            .createGuide()
        bewildermentView.show(this)
    }

    /**
     * 提现按钮循环缩放动画
     */
    private fun startPulseAnimation() {
        // Five evenly spaced keyframes over 1500 ms with linear timing: scale reaches 0.8 at 375
        // ms and 1125 ms and is back at 1 at 750 ms and 1500 ms, two pulses per run.
        val scaleAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f)

        scaleAnimator.duration = 1500

        scaleAnimator.interpolator = LinearInterpolator()

        scaleAnimator.addUpdateListener {
            binding.guideTarget.scaleX = scaleAnimator.animatedValue as Float
            binding.guideTarget.scaleY = scaleAnimator.animatedValue as Float
        }

        scaleAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Restarting goes through lifecycleScope, so once the activity's scope is cancelled
            // the loop ends; each call of startPulseAnimation creates its own animator and its own
            // loop.
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束后重新开始
                lifecycleScope.launch {
                    delay(0)
                    scaleAnimator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        scaleAnimator.start()
    }
}
