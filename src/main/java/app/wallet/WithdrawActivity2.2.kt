package app.wallet

import ZenriVik.AdManager
import app.wallet.EventTracker
import app.api.ClockSource
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.GridSpacingDecoration
import app.databinding.ActivityWithdrawBinding
import app.wallet.EventSubscribers
import app.wallet.SubscriberRegistry
import app.wallet.ExchangeDialogs
import app.file.ToastUtils
import app.file.startOfToday
import app.login.LoginManager
import app.login.LoginResult
import app.task2.TaskRewardManager
import config.StringDecoder as StringDecoder2
import app.wallet.ToastHelper
import app.util.WindowUtils
import app.web.WebViewActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createRewardDialog
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.TimeUnit

class WithdrawActivity2 : BaseActivity(), WithdrawItemListener, ActionCallbacks {
    override fun getScreenName(): String {
        val str = StringDecoder2.decode("", "")
        return str
    }

    fun getLayoutId() = -1

    override fun onReject() {
        dismissBindingDialog()
        ToastHelper.report("", "", ToastUtils)
    }

    override fun onDismiss() {
    }

    override fun onRetry() {
    }

    override fun onAccept() {
        dismissBindingDialog()
    }

    override fun setupContent() {
        WindowUtils.setStatusBar(this, Color.WHITE, 255, true)
        // 设置窗口大小为匹配父容器
        window.setDimAmount(0f)
        window.setLayout(-1, -1)

        // Apply status bar height margin to move content below status bar
        (viewBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, WindowUtils.getStatusBarHeight(this@WithdrawActivity2), 0, 0)

        viewBinding.titleBar.setTitleRes(R.string.Ct57tt7ttC)
        viewBinding.titleBar.refresh()
        viewBinding.recordButton.setOnClickListener{ this@WithdrawActivity2.onRecordClick(it) }
        viewBinding.ruleButton.setOnClickListener{ this@WithdrawActivity2.onRuleClick(it) }

        lifecycleScope.launchWhenResumed {
            viewModel.messages.collect(MessageCollector(this@WithdrawActivity2))
        }
        // Event Bus
        EventSubscribers.get(SubscriberRegistry::class.java).subscribe(
            this@WithdrawActivity2,
            LoginResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: LoginResult -> LoginManager.handleAuthResponse(this@WithdrawActivity2, event, this@WithdrawActivity2) }

        lifecycleScope.launchWhenCreated {
            WalletManager.amountState.collect(CounterCollector(this@WithdrawActivity2))
        }

        viewBinding.balanceText.text = "${WalletManager.amountState.value.toFloat() / TaskRewardManager.taskManager.getProgress()}"

        lifecycleScope.launchWhenCreated {
            WithdrawDatabaseHolder.dao.observeAll().collect(SortedItemsCollector(this@WithdrawActivity2))
        }

        viewBinding.recyclerView.adapter = adapter
        val spacing = resources.getDimension(R.dimen.A1zzzz746zA).toInt()
        viewBinding.recyclerView.addItemDecoration(GridSpacingDecoration(3, spacing, spacing, false))

        viewBinding.hintIcon.setOnClickListener { this@WithdrawActivity2.onWatchAdClick(it) }
        var animator = ValueAnimator.ofFloat(1f, 0.9f)
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            applyScaleToMainIcon(valueAnimator)
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.setRepeatCount(ValueAnimator.INFINITE)
        animator.setDuration(350)
        animator.start()

        var animator2 = ValueAnimator.ofFloat(1f, 0f)
        animator2.addUpdateListener { valueAnimator: ValueAnimator -> applyScaleToSecondIcon(valueAnimator) }
        animator2.repeatMode = ValueAnimator.REVERSE
        animator2.setRepeatCount(ValueAnimator.INFINITE)
        animator2.setDuration(350)
        animator2.start()
        var animator4 = ValueAnimator.ofFloat(50.0f)
        animator4.addUpdateListener { valueAnimator: ValueAnimator ->
            applyTranslationToBadge(
                valueAnimator
            )
        }
        animator4.repeatMode = ValueAnimator.REVERSE
        animator4.setRepeatCount(ValueAnimator.INFINITE)
        animator4.setDuration(350)
        animator4.start()
        loopAnimators.addAll(listOf(animator, animator2, animator4))

        // The hint icon is disabled while the reward reset time equals the start of the next day
        if (TaskRewardManager.zeroTime == startOfToday(clock = ClockSource.SessionClock) + TimeUnit.DAYS.toMillis(1)) {
            viewBinding.hintIcon.setImageResource(R.drawable.FF1aaaa730a)
            viewBinding.hintIcon.isEnabled = false
            pulseAnimator.end()
        } else {
            viewBinding.hintIcon.setImageResource(R.drawable.FF3xxx534xx)
            viewBinding.hintIcon.isEnabled = true
            pulseAnimator.start()
        }
        viewBinding.withdrawButton.setOnClickListener{ this@WithdrawActivity2.onWithdrawClick(it) }
    }

    override fun onItemSelected(item: WithdrawItem) {
        if (WalletManager.amountState.value.toInt() >= item.cashAmount && item.flag != null) {
            viewBinding.withdrawButton.setImageResource(R.drawable.FF9ccc674cc)
        } else {
            viewBinding.withdrawButton.setImageResource(R.drawable.FF6055sssss)
        }
        adapter.notifyDataSetChanged()
    }

    private fun onRecordClick(view: View) {
        EventTracker.reportEvent(StringDecoder2.decode("", ""))
        startActivity(Intent(this, WithdrawalRecordActivity::class.java))
    }

    private fun onRuleClick(view: View) {
        WebViewActivity.start(this, StringDecoder2.decode("", ""))
    }

    private fun onWatchAdClick(view: View) {
        showBindingDialog()
        val adManager = AdManager.instance
        val closeCallback = WatchAdCallback(this)
        adManager.requestAd(
            id = 2000,
            onAdClose = closeCallback,
            coroutineScope = lifecycleScope
        )
    }

    private fun applyScaleToMainIcon(animation: ValueAnimator) {
        val floatValue7 = animation.animatedValue as Float
        viewBinding.withdrawButton.setScaleX(floatValue7)
        viewBinding.withdrawButton.setScaleY(floatValue7)
    }

    private fun applyScaleToSecondIcon(animation: ValueAnimator) {
        val floatValue6 = animation.animatedValue as Float
        viewBinding.secondIcon.setScaleX(floatValue6)
        viewBinding.secondIcon.setScaleY(floatValue6)
    }

    private fun applyTranslationToBadge(animation: ValueAnimator) {
        val floatValue5 = animation.animatedValue as Float
        viewBinding.badge.setTranslationX(floatValue5)
        viewBinding.badge.setTranslationY(floatValue5)
    }

    private fun applyScaleToHintIcon(animation: ValueAnimator) {
        val floatValue4 = animation.animatedValue as Float
        viewBinding.hintIcon.setScaleX(floatValue4)
        viewBinding.hintIcon.setScaleY(floatValue4)
    }

    private fun onWithdrawClick(view: View) {
        if (adapter.selectedPosition >= adapter.items.size)
            return
        val item = adapter.items[adapter.selectedPosition]
        if (!item.isFakeNovice && !item.isLocked) {
            if (WalletManager.amountState.value.toInt() >= item.cashAmount && item.flag != null) {
                showGuideDialog()
                return
            } else {
                showBindingDialog()
                val adManager = AdManager.instance
                val closeCallback = WithdrawAdCallback(this)
                adManager.requestAd(
                    id = 2000,
                    onAdClose = closeCallback,
                    coroutineScope = lifecycleScope
                )
                return
            }
        }

        if (WalletManager.getAdCount() >= 5) {
            // Withdraw directly only when the limit covers the coins, there are remaining times and withdrawing is allowed
            if (WalletManager.getCoinBalance()?.let { WalletManager.cashLimit.value >= it.coin } == true && (WalletManager.getCoinBalance()?.remain ?: 0) > 0) {
                if (WalletManager.getCoinBalance()?.additional?.canWithDraw == true) {
                    showGuideDialog()
                } else {
                    ExchangeDialogs.show(supportFragmentManager, item)
                }
            } else {
                ExchangeDialogs.show(supportFragmentManager, item)
            }
        } else {

            createRewardDialog().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder2.decode("", ""), WalletManager.getCoinBalance()?.itemToJson().toString())
                }
            }.apply {
                setWalletItemListener(WalletItemClickListener(this@WithdrawActivity2))
                show(supportFragmentManager, StringDecoder2.decode("", ""))
            }
        }
    }

    private fun showGuideDialog() {
        if (UserManager.isLoggedIn()) {
            showHintText(StringDecoder2.decode("", ""))
            val callback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    val adManager = AdManager.instance
                    val closeCallback = AdShowCallbackWithNext(this@WithdrawActivity2)
                    adManager.requestAd(
                        id = 2000,
                        onAdClose = closeCallback,
                        coroutineScope = this@WithdrawActivity2.lifecycleScope
                    )
                }
            }
            LoadingDialogFragment().apply { activityCallback = callback }.show(supportFragmentManager, StringDecoder2.decode("", ""))
            AdManager.instance.preloadAd(2000)
        } else {
            LoginManager.showLoginDialog(this)
        }
    }

    override fun onBackPressed() {
        AdPromptDialog().apply {
            arguments = Bundle().apply {
                putBoolean(StringDecoder2.decode("", ""), true)
            }
        }.show(supportFragmentManager, StringDecoder2.decode("", ""))
    }

    override fun onDestroy() {
        loopAnimators.forEach { it.cancel() }
        loopAnimators.clear()
        pulseAnimator.cancel()
        super.onDestroy()
        EventSubscribers.get(SubscriberRegistry::class.java).postEvent(
            WalletTag::class.java.name,
            WalletTag(""),
            0L
        )
    }

    override fun onResume() {
        super.onResume()
    }

    val adapter: WalletListAdapter3 by lazy { WalletListAdapter3(this, this) }

    private val loopAnimators = ArrayList<ValueAnimator>()

    private val pulseAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
        duration = 1300
        interpolator = BounceInterpolator()
        addUpdateListener { applyScaleToHintIcon(it) }
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
    }

    @get:JvmName("viewBindingValue") val viewBinding: ActivityWithdrawBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityWithdrawBinding.inflate(layoutInflater) }

    @get:JvmName("viewModelValue") val viewModel: WalletViewModel by viewModels()

    override fun getViewBinding() = viewBinding

    override fun getViewModel() = viewModel

    companion object {
        fun adapterOf(activity: WithdrawActivity2) = activity.adapter

        fun refreshBalance(activity: WithdrawActivity2) = activity.showGuideDialog()
    }
}
