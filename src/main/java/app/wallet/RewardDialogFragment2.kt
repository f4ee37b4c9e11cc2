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
import app.databinding.WalletRewardDialogBinding as RewardDialogBinding
import app.model4.TaskInfo as TaskEvent
import app.file.AppContextHolder
import app.file.floorToDay
import app.file.invisible
import app.file.visible
import app.login.AuthResponse
import app.login.LoginManager
import eventbus.postEvent
import app.model4.subscribe
import config.StringDecoder.decode
import app.task2.TaskRewardManager as CoinRates
import app.file.ToastUtils
import app.wallet.withdraw.WithdrawDialog as ExchangeDialogs
import app.web.WebViewActivity
import app.window.WindowUtils
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createRewardDialog
import com.b.w.mobile.ui.core.createCashDialog
import app.file.roundFloat
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ads.core.AdCallback
import ads.core.AdFlyweight as AdInstance
import ads.core.ArgumentChecker as AdTracker
import ads.callbacks.AdError2 as AdError
import ZenriVik.AdListener as AdStateListener
import ads.banner.NumberUpdateListener
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.animation.AccelerateInterpolator
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.api.SessionClock
import config.StringDecoder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import TalvoTec.ScoreCalculator
import kotlinx.coroutines.flow.FlowCollector
import app.animation.Logger
import app.task2.TaskRewardManager as CoinRate
import app.wallet.WalletPlaceholder as RewardClaimedEvent

class RewardDialogFragment2 :
    BaseBindingDialogFragment<RewardDialogBinding>(), WithdrawItemListener, ActionCallbacks {
    val adapter by lazy { WalletListAdapter3(requireContext(), this) }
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

    private val loopAnimators = mutableListOf<ValueAnimator>()

    private val viewModel by viewModels<WalletViewModel>()


    private val isNovice by lazy {
        arguments?.getBoolean(decode("", "")) ?: false
    }

    companion object {
        fun create(isNovice: Boolean = false): RewardDialogFragment2 {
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
        if (CoinRates.getZeroTime() == floorToDay(System.currentTimeMillis()) + 86400000)
            dismissAllowingStateLoss()
        else
            AdPromptDialog().apply {
                arguments = Bundle().apply {
                    this.putBoolean(decode("", ""), true)
                }
                onDialogDismissListener = DismissCallback(this@RewardDialogFragment2)
            }.show(requireActivity().supportFragmentManager, decode("", ""))
    }

    private fun onWatchAdClick(view: View) {
        notifyHostReset()
        AdManager.instance.requestAd(
            2000,
            adFallOutCallback = AdRequestCallback(this),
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
            WalletManager.amountState.collect { cash ->
                if (adapter.selectedPosition >= adapter.items.size)
                    return@collect
                if (cash.toInt() >= adapter.items[adapter.selectedPosition].cash &&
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
            (WalletManager.amountState.value.toFloat() / CoinRates.getProgress()).toString()

        val adCount = WalletManager.getAdCount()
        binding.progressBar.progress = adCount * 100 / 5
        binding.progressText.text = getString(R.string.AeeeAee6693, adCount, 5)
        binding.taskHint.text = getString(R.string.Btt717B7ttt, 5)

        lifecycleScope.launchWhenCreated {
            WithdrawDatabaseHolder.getDao().observeAll().collect {
                adapter.updateItems(it, true)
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
        }.also { loopAnimators.add(it) }.start()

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
        }.also { loopAnimators.add(it) }.start()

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
        }.also { loopAnimators.add(it) }.start()

        if (CoinRates.getZeroTime() == floorToDay(System.currentTimeMillis()) + 86400000) {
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
        WindowUtils.setFullScreen(requireActivity(), true)
    }

    override fun onDestroyView() {
        loopAnimators.forEach { it.cancel() }
        loopAnimators.clear()
        pulseAnimator.cancel()
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) {
        if (WalletManager.amountState.value.toInt() >= withdrawItemData.cash && withdrawItemData.flag != null) {
            binding.helpButton.visible()
            binding.giftIcon.setImageResource(R.drawable.FF9ccc674cc)
        } else {
            binding.giftIcon.setImageResource(R.drawable.FF6055sssss)
            binding.helpButton.invisible()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onAccept() {
        notifyHostAddAction()
    }

    override fun onReject() {
        notifyHostAddAction()
        ToastUtils.showToast("", "", AppContextHolder)
    }

    override fun onRetry() {
    }

    override fun onDismiss() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        postEvent(WalletTag(""))
    }

    private fun onTaskClick(view: View) {
        if (adapter.selectedPosition >= adapter.items.size)
            return
        if (adapter.items[adapter.selectedPosition].isFakeNovice || adapter.items[adapter.selectedPosition].isNovice) {
            val adCount = WalletManager.getAdCount()
            if (adCount >= 5) {
                val balance = WalletManager.getFirstWalletItem()
                if (balance != null && WalletManager.cashCountState.value >= balance.coin
                    && (WalletManager.getFirstWalletItem()?.remain ?: 0) > 0
                    && WalletManager.getFirstWalletItem()?.additional?.canWithDraw == true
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
                        putString(decode("", ""), WalletManager.getFirstWalletItem()?.itemToJson().toString())
                    }
                    itemDecoration = WalletItemClickListener(this@RewardDialogFragment2)
                }.show(childFragmentManager, decode("", ""))
            }
        } else {
            if (WalletManager.amountState.value.toInt() >= adapter.items[adapter.selectedPosition].cash &&
                adapter.items[adapter.selectedPosition].flag != null
            )
                collectReward()
            else {
                notifyHostReset()
                AdManager.instance.requestAd(
                    2000,
                    adFallOutCallback = AdShowCallback(this),
                    coroutineScope = lifecycleScope
                )
            }
        }
    }

    private fun onBoostClick(view: View) {
        notifyHostReset()
        AdManager.instance.requestAd(
            2000,
            adFallOutCallback = AdRequestCallback(this),
            coroutineScope = lifecycleScope
        )
    }

    private fun collectReward() {
        EventReporter.logEvent(decode("", ""))
        if (UserManager.instance.isLoggedIn) {
            showHintDialog(decode("", ""))
            LoadingDialogFragment().apply {
                onDialogDismissListener = object : ActivityCallback {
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


    /** After the sign prompt: withdraw at once when the balance allows, else show the exchange dialog. */
    class WalletItemClickListener(private val fragment: RewardDialogFragment2) : WalletItemListener {
        override fun onWalletItem(walletItemData: CoinBalance?) {
            val canWithDraw = WalletManager.getFirstWalletItem().let { it != null && WalletManager.amountState.value >= it.coin }
            if (canWithDraw && (WalletManager.getFirstWalletItem()?.remain ?: 0) > 0 && WalletManager.getFirstWalletItem()?.additional?.canWithDraw == true) {
                fragment.collectReward()
            } else {
                ExchangeDialogs.show(
                    fragment.childFragmentManager,
                    fragment.adapter.items[fragment.adapter.selectedPosition]
                )
            }
        }
    }

    /** When the sign prompt closes, this dialog closes too. */
    class DismissCallback(private val fragment: RewardDialogFragment2) : ActivityCallback {
        override fun onActivity(activity: FragmentActivity) {
            fragment.dismissAllowingStateLoss()
        }
    }

    internal class AnimatedTextCollector(private val owner: RewardDialogFragment2) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val text = owner.binding.amountText.text
            if (text.isEmpty()) {
                owner.binding.amountText.text =
                    (value / CoinRate.getProgress()).toString()
            } else {
                val view = owner.binding.amountText
                val current = view.text.toString()
                // strip the formatting from the shown amount before parsing it
                val plain = if (current.contains(StringDecoder.decode("", ""))) {
                    current.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    current
                }
                val animator = ValueAnimator.ofFloat(plain.toFloat(), ScoreCalculator.calculate(CoinRate, value))
                    .setDuration(400L)
                val suffix = StringDecoder.decode("", "") + StringDecoder.decode("", "")
                animator.interpolator = AccelerateInterpolator()
                animator.addUpdateListener(NumberUpdateListener(view, suffix))
                animator.start()
            }
        }
    }

    internal class AdRequestCallback(private val owner: RewardDialogFragment2) : AdStateListener {
        override fun onAdLoaded(adFlyweight: AdInstance) {
            owner.notifyHostAddAction()
            val activity = owner.requireActivity()
            val layout = owner.binding.adContainer
            adFlyweight.show(activity, layout, RewardAdCallback(owner))
        }

        override fun onAdFailed() {
            Logger.log("", "", ToastUtils.instance)
            owner.notifyHostAddAction()
        }
    }

    internal class RewardAdCallback(private val owner: RewardDialogFragment2) : AdCallback {
        override fun onAdShown() {}

        override fun onAdClosed() {}

        override fun onAdFailed(adError: AdError) {
            Logger.log("", "", ToastUtils.instance)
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
            AdTracker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
            owner.notifyHostAddAction()
            // the next reward becomes available at the start of the following day
            CoinRate.setZeroTime(floorToDay(System.currentTimeMillis()) + 86400000)
            postEvent(RewardClaimedEvent())
            owner.binding.watchAdButton.setImageResource(R.drawable.FF1aaaa730a)
            owner.binding.watchAdButton.isEnabled = false
            owner.pulseAnimator.end()
            val dialog = ConfirmDialogFragment()
            dialog.onDialogDismissListener = DialogActionCallback(dialog, owner)
            val supportFragmentManager = owner.requireActivity().supportFragmentManager
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    internal class DialogActionCallback(
        private val dialog: ConfirmDialogFragment,
        private val owner: RewardDialogFragment2
    ) : ActivityCallback {
        override fun onActivity(activity: FragmentActivity) {
            AdManager.instance.requestAd(
                1020,
                adFallOutCallback = ActionCallback(dialog, owner),
                coroutineScope = owner.lifecycleScope
            )
        }
    }

    internal class ActionCallback(
        private val dialog: ConfirmDialogFragment,
        private val owner: RewardDialogFragment2
    ) : AdStateListener {
        override fun onAdFailed() {}

        override fun onAdLoaded(adFlyweight: AdInstance) {
            val activity = owner.requireActivity()
            val layout = owner.binding.adContainer
            adFlyweight.show(activity, layout, null)
        }
    }

}
