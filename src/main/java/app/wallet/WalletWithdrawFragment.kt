package app.wallet

import account.AccountManager
import app.wallet.EventTracker
import ads.banner.NumberUpdateListener
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.config.BaseActivity
import callback.LoginCallback
import channel.LogChannel
import config.StringDecoder
import com.b.w.mobile.ui.core.getUserState
import currency.RateConfig
import kotlinx.coroutines.launch
import ZenriVik.AdManager
import logging.EventLogger
import navigation.ActivityNavigator
import TalvoTec.ScoreCalculator
import window.WindowUtils

/**
 * 钱包提现Fragment
 */
class WalletWithdrawFragment: BaseFrag<FragWalletWithdrawalBinding, BaseViewModel>() {

    /** 提现选项适配器 */
    private lateinit var adapter: WithdrawAdapter

    private var isShowCallback = false

    /** 回调：跳转页面并标记待处理状态 */
    private val loginCallback = object : LoginCallback {
        override fun onSuccess() {
            EventLogger.log("", "", LogChannel)
            ActivityNavigator.open(requireActivity(), StringDecoder.decode("", ""))
            WalletManager.isPendingShow = true
        }

        override fun onComplete() {
            EventLogger.log("", "", LogChannel)
            ActivityNavigator.open(requireActivity(), StringDecoder.decode("", ""))
            WalletManager.isPendingShow = true
        }

        override fun onFailure() {}

        override fun onCancel() {}
    }

    /**
     * 初始化布局
     */
    override fun initView() {
        adapter = WithdrawAdapter(requireContext(), null)
        viewBinding.withdrawitem.adapter = adapter
    }

    /**
     * 初始化视图数据
     * 收集提现选项列表以及提现数量的变化，并更新UI
     */
    override fun initViewModel() {
        lifecycleScope.launch {
            WalletManager.pageVisible.collect {
                if (it) {
                    // 更换状态栏颜色
                    WindowUtils.customStatusBarColor(requireActivity(), Color.parseColor(StringDecoder.decode("", "")))
                }
            }
        }

        lifecycleScope.launch {
            WalletManager.withdrawItems.collect {
                observeList(it)
            }
        }

        lifecycleScope.launch {
            WalletManager.coins.collect {
                observeCounter(it)
            }
        }

        lifecycleScope.launch {
            WalletManager.taskCompleted.collect { taskCompletedMessage ->
                launch {
                    if (taskCompletedMessage.action == StringDecoder.decode("", "")) {
                        completedTaskHelper(taskCompletedMessage.rewardCoins)
                    }
                }
            }
        }
    }

    /**
     * 观察提现金额
     * 当金额变化时，播放相应动画
     */
    private suspend fun observeCounter(amount: Int) {
        // 创建数字变化动画
        if (viewBinding.amountText.text.isEmpty()) {
            viewBinding.amountText.text = (amount / RateConfig.currentRate().value).toString()
        } else {
            val view = viewBinding.amountText
            val prevSum = view.text.toString()
            val value: String = if (prevSum.contains(StringDecoder.decode("", ""))) {
                prevSum.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else prevSum
            ValueAnimator.ofFloat(value.toFloat(), ScoreCalculator.calculate(RateConfig, amount)).setDuration(400).run {
                val text = StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""
                interpolator = AccelerateInterpolator()
                addUpdateListener(NumberUpdateListener(view, text))
                start()
            }
        }
    }

    /**
     * 观察提现选项列表
     * 更新适配器中的项目列表
     */
    private suspend fun observeList(list: List<WithdrawItem>) {
        val sortedList = list.sortedBy { it.quota }.also { adapter.updateItems(it, true) }
        if (WalletManager.isInitialized) {
            if (sortedList.isNotEmpty()) {
                // 选中低档位
                onItemSelected(sortedList.first())
            }
            if (getUserState() != StringDecoder.decode("", ""))
                WalletManager.disableAd()
        }
    }

    /**
     * 登录弹窗回调
     * 取消时弹出挽留弹窗
     */
    private fun loginDialogCallback(dialog: LoginDialog) = object : LoginDialog.Callback {
        override fun confirm() {
            EventTracker.track(StringDecoder.decode("", ""))
            AccountManager.login(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
            val retainDialog = LoginRetainDialog().setMode(1)
            retainDialog.setCallback(object : LoginRetainDialog.Callback {
                override fun confirm() {
                    AccountManager.login(retainDialog.requireActivity() as BaseActivity)
                    retainDialog.dismissAllowingStateLoss()
                }

                override fun cancel() {
                    isShowCallback = false
                    retainDialog.dismissAllowingStateLoss()
                }
            })
            retainDialog.show(dialog.requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    /**
     * 选中某个选项
     */
    fun onItemSelected(item: WithdrawItem) {
    }

    /**
     * 任务完成
     */
    private fun completedTaskHelper(rewardCoins: Int) {
    }

    // Called by the page's ad listeners; their bodies are in none of the first commit's files.

    /** The rewarded ad, its report paying the task's coins ([AdLoaderListener]). */
    fun showVideoAd() {
        AdManager.instance.requestAd(2000, adFallOutCallback = AdLoaderListener(this), coroutineScope = lifecycleScope)
    }

    /** The ads watched towards the five that open a withdrawal. */
    private fun setupTaskProgress() {
        viewBinding.adProgress.progress = WalletManager.getAdCount()
    }

    companion object {
        fun getBindingOf(fragment: WalletWithdrawFragment) = fragment.viewBinding

        fun setupTaskProgressOf(fragment: WalletWithdrawFragment) = fragment.setupTaskProgress()
    }
}
