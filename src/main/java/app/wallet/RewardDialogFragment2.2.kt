package app.wallet

import ZenriVik.AdManager
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.api.ClockSource
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.BaseBindingDialogFragment
import app.config.GridSpacingDecoration
import app.databinding.RewardDialogBinding
import app.wallet.TaskEvent
import app.file.AppContextHolder
import app.file.floorToDay
import app.file.invisible
import app.file.visible
import app.login.AuthResponse
import app.login.LoginManager
import app.model4.postEvent
import app.model4.subscribe
import config.StringDecoder.decode
import app.wallet.CoinRates
import app.file.ToastUtils
import app.wallet.ExchangeDialogs
import app.web.WebViewActivity
import app.window.WindowUtils
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createRewardDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RewardDialogFragment2 :
    BaseBindingDialogFragment<RewardDialogBinding>(), WithdrawItemListener, ActionCallbacks {
    private val adapter by lazy { WalletListAdapter3(requireContext(), this) }
    private val pulseAnimator =
        ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f).apply {
            duration = 1300
            interpolator = BounceInterpolator()
            addUpdateListener { animation ->
                binding.watchAdButton.scaleX = animation.animatedValue as Float
                binding.watchAdButton.scaleY = animation.animatedValue as Float
            }
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

    private val viewModel by viewModels<WalletViewModel>()


    private val isNovice by lazy {
        arguments?.getBoolean(decode("", "")) ?: false
    }

    companion object {
        fun newInstance(isNovice: Boolean = false): RewardDialogFragment2 {
            return RewardDialogFragment2().apply {
                arguments = Bundle().apply {
                    putBoolean(decode("", ""), isNovice)
                }
            }
        }
    }

    override fun getScreenName(): String {
        return decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    private fun onHelpClick(view: View) {
        WebViewActivity.start(requireContext(), decode("", ""))
    }

    private fun onSignClick(view: View) {
        if (CoinRates.instance.lastSignTime() == floorToDay(ClockSource.instance.currentTimeMillis()) + 86400000)
            dismissAllowingStateLoss()
        else
            AdPromptDialog().apply {
                arguments = Bundle().apply {
                    this.putBoolean(decode("", ""), true)
                }
                activityCallback = DismissCallback(this@RewardDialogFragment2)
            }.show(requireActivity().supportFragmentManager, decode("", ""))
    }

    private fun onWatchAdClick(view: View) {
        showLoading()
        AdManager.instance.requestAd(
            2000,
            adFallOutCallback = RewardAdListener(this),
            coroutineScope = lifecycleScope
        )
    }

    override fun setupViews() {
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.closeButton.setOnClickListener {
            onHelpClick(it)
        }

        binding.signButton.setOnClickListener {
            onSignClick(it)
        }

        subscribe<AuthResponse>(lifecycleState = Lifecycle.State.CREATED) {
            LoginManager.handleAuthResponse(requireActivity() as BaseActivity, it, this)
        }

        lifecycleScope.launchWhenCreated {
            WalletManager.cashAmount.collect { cash ->
                if (adapter.selectedPosition >= adapter.items.size)
                    return@collect
                if (cash.toInt() >= adapter.items[adapter.selectedPosition].cashNeeded &&
                    adapter.items[adapter.selectedPosition].flag != null
                ) {
                    binding.helpButton.visible()
                    binding.giftIcon.setImageResource(R.drawable.FF9ccc674cc)
                } else {
                    binding.giftIcon.setImageResource(R.drawable.FF6055sssss)
                    binding.helpButton.invisible()
                }
            }
        }

        binding.balanceText.text =
            (WalletManager.cashAmount.value.toFloat() / CoinRates.instance.rateConfig().coinScale()).toString()

        val adCount = WalletManager.getAdCount()
        binding.progressBar.progress = adCount * 100 / 5
        binding.progressText.text = getString(R.string.AeeeAee6693, adCount, 5)
        binding.taskHint.text = getString(R.string.Btt717B7ttt, 5)

        lifecycleScope.launchWhenCreated {
            WalletRepositoryProvider.instance.provideRepository().walletList.collect {
                adapter.updateItems(it)
            }
        }

        binding.recyclerView.adapter = adapter
        val space = resources.getDimension(R.dimen.A1zzzz746zA).toInt()
        val decoration = GridSpacingDecoration(3, space, space, false)
        binding.recyclerView.addItemDecoration(decoration)

        binding.watchAdButton.setOnClickListener {
            onBoostClick(it)
        }

        ValueAnimator.ofFloat(
            1.0f, 0.9f
        ).apply {
            addUpdateListener { animation ->
                binding.giftIcon.scaleX = animation.animatedValue as Float
                binding.giftIcon.scaleY = animation.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.start()

        ValueAnimator.ofFloat(
            1.0f, 0.0f
        ).apply {
            addUpdateListener { animation ->
                binding.coinIcon.scaleX = animation.animatedValue as Float
                binding.coinIcon.scaleY = animation.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.start()

        ValueAnimator.ofFloat(
            50.0f
        ).apply {
            addUpdateListener { animation ->
                binding.badgeView.translationX = animation.animatedValue as Float
                binding.badgeView.translationY = animation.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.start()

        if (CoinRates.instance.lastSignTime() == floorToDay(ClockSource.instance.currentTimeMillis()) + 86400000) {
            binding.watchAdButton.setImageResource(R.drawable.FF1aaaa730a)
            binding.watchAdButton.isEnabled = false
            pulseAnimator.end()
        } else {
            binding.watchAdButton.setImageResource(R.drawable.FF3xxx534xx)
            binding.watchAdButton.isEnabled = true
            pulseAnimator.start()
        }

        binding.videoButton.setOnClickListener {
            onWatchAdClick(it)
        }

        binding.giftIcon.setOnClickListener {
            onTaskClick(it)
        }

        subscribe<TaskEvent>(lifecycleState = Lifecycle.State.STARTED) {
            lifecycleScope.launch {
                val count = WalletManager.getAdCount()
                binding.progressBar.progress = count * 100 / 5
                binding.progressText.text = getString(R.string.AeeeAee6693, count, 5)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        WindowUtils.enterImmersiveMode(requireActivity(), true)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {
        if (WalletManager.cashAmount.value.toInt() >= withdrawItemData.cashNeeded && withdrawItemData.flag != null) {
            binding.helpButton.visible()
            binding.giftIcon.setImageResource(R.drawable.FF9ccc674cc)
        } else {
            binding.giftIcon.setImageResource(R.drawable.FF6055sssss)
            binding.helpButton.invisible()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onConfirm() {
        dismissLoading()
    }

    override fun onReject() {
        dismissLoading()
        ToastUtils.show("", "", AppContextHolder)
    }

    override fun onRetry() {
    }

    override fun onDismiss2() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        postEvent(WalletTag(""))
    }

    private fun onTaskClick(view: View) {
        if (adapter.selectedPosition >= adapter.items.size)
            return
        if (adapter.items[adapter.selectedPosition].isFakeNovice || adapter.items[adapter.selectedPosition].locked) {
            val adCount = WalletManager.getAdCount()
            if (adCount >= 5) {
                val balance = WalletManager.getCoinBalance()
                if (balance != null && WalletManager.coinAmount.value.toInt() >= balance.coin
                    && (WalletManager.getCoinBalance()?.additional ?: 0) > 0
                    && WalletManager.getCoinBalance()?.condition?.canWithDraw == true
                ) {
                    collectReward()
                    return
                }
                ExchangeDialogs.show(
                    childFragmentManager,
                    adapter.items[adapter.selectedPosition]
                )
            } else {
                createRewardDialog().apply {
                    arguments = Bundle().apply {
                        putString(decode("", ""), WalletManager.getCoinBalance()?.itemToJson().toString())
                    }
                    setDismissCallback(WalletItemClickListener(this@RewardDialogFragment2))
                }.show(childFragmentManager, decode("", ""))
            }
        } else {
            if (WalletManager.cashAmount.value.toInt() >= adapter.items[adapter.selectedPosition].cashNeeded &&
                adapter.items[adapter.selectedPosition].flag != null
            )
                collectReward()
            else {
                showLoading()
                AdManager.instance.requestAd(
                    2000,
                    adFallOutCallback = ShowAdCallbackAlt(this),
                    coroutineScope = lifecycleScope
                )
            }
        }
    }

    private fun onBoostClick(view: View) {
        showLoading()
        AdManager.instance.requestAd(
            2000,
            adFallOutCallback = AdRequestCallback(this),
            coroutineScope = lifecycleScope
        )
    }

    private fun collectReward() {
        EventReporter.logEvent(decode("", ""))
        if (UserManager.instance.isLoggedIn()) {
            logAction(decode("", ""))
            LoadingDialogFragment().apply {
                activityCallback = object : ActivityCallback {
                    override fun onActivity(requiredActivity: FragmentActivity) {
                        EventReporter.emitEvent(decode("", ""))
                        AdManager.instance.requestAd(
                            2000,
                            adFallOutCallback = AdShowCallback(this@RewardDialogFragment2),
                            coroutineScope = this@RewardDialogFragment2.lifecycleScope
                        )
                    }
                }
            }.show(childFragmentManager, decode("", ""))
            AdManager.instance.preloadAd(2000)
        } else {
            EventReporter.logEvent(decode("", ""))
            LoginManager.showLoginDialog(requireActivity() as BaseActivity)
        }
    }

}
