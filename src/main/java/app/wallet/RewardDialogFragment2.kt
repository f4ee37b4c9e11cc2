package app.wallet

import ads.core.AdCallback
import ads.core.AdFlyweight as AdInstance
import adcore.AdTracker
import ads.callbacks.AdError2 as AdError
import ZenriVik.AdManager
import adloader.AdStateListener
import anim.AmountAnimation
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.SessionClock
import config.StringDecoder
import com.b.w.mobile.ui.core.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import TalvoTec.ReportUtil
import common.postEvent
import common.toMoney
import dialogs.OnDialogActionListener
import kotlinx.coroutines.flow.FlowCollector
import app.animation.Logger
import app.wallet.CoinRate
import app.file.ToastUtils
import utils.startOfDay

internal class RewardDialogFragment2 : BottomSheetDialogFragment() {
    private val viewModel: MainViewModel by viewModels()

    private val binding: DialogRewardBinding by viewBinding()

    private val adapter: ItemAdapter<WithdrawItem> by lazy {
        ItemAdapter<WithdrawItem>().onItemClick { item, _ ->
            onItemSelected(item)
        }
    }

    private val pulseAnimator: ValueAnimator by lazy {
        val colors = intArrayOf(Color.WHITE, "#FFE00A".toColorInt())
        val gradient = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
        gradient
            .animateGSD(Color.WHITE, "#FFE00A".toColorInt(), 1000)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupAmount()
        binding.setupDate()
        binding.setupConfigList()
        binding.collectUserInfo()
        binding.collectConfigList()
        checkAdStatus()
    }

    fun onItemSelected(item: WithdrawItem) {
        adapter.select(item)
    }

    fun finishAddAction() {
        binding.loadingView.visibility = View.GONE
    }

    private fun DialogRewardBinding.setupConfigList() {
        with(ConfigList) {
            recyclerView.show(adapter)
            slideProgress.doOnLayout {
                val d = it.height * 0.3
                val horizontalPadding = d.toInt()
                recyclerView.setLayoutManager(
                    GridLayoutManager(requireContext(), 2).enableSlidingItems(horizontalPadding)
                )
            }
        }
    }

    private fun DialogRewardBinding.collectConfigList() {
        viewModel.list.collectOn(lifecycleScope) { list ->
            val sorted = list.sortedBy { it.sortOrder }
            adapter.submitItems(sorted, true)
            if (sorted.isNotEmpty()) {
                onItemSelected(sorted.first())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        pulseAnimator.end()
        viewModel.removeUserCollector(anchor)
    }

    private fun DialogRewardBinding.setupAmount() {
        ConfigList.setProgress(money())
    }

    private fun money(): Int {
        return CoinRate.shared.moneyNeed()
    }

    private fun DialogRewardBinding.collectUserInfo() {
        viewModel.userFlow(anchor).collectOn(lifecycleScope, AnimatedTextCollector(this@RewardDialogFragment2))
    }

    internal class AnimatedTextCollector(private val owner: RewardDialogFragment2) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            val text = owner.binding.amountText.text
            if (text.isEmpty()) {
                owner.binding.amountText.text =
                    (value / CoinRate.shared.rateConfig().coinsPerUnit()).toString()
            } else {
                val view = owner.binding.amountText
                val current = view.text.toString()
                // strip the formatting from the shown amount before parsing it
                val plain = if (current.contains(StringDecoder.decode("", ""))) {
                    current.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    current
                }
                val animator = ValueAnimator.ofFloat(plain.toFloat(), CoinRate.shared.toMoney(value))
                    .setDuration(400L)
                val suffix = StringDecoder.decode("", "") + StringDecoder.decode("", "")
                animator.interpolator = AccelerateInterpolator()
                animator.addUpdateListener(AmountAnimation.TextUpdateListener(view, suffix))
                animator.start()
            }
        }
    }

    internal class AdRequestCallback(private val owner: RewardDialogFragment2) : AdStateListener {
        override fun onAdLoaded(adFlyweight: AdInstance) {
            owner.finishAddAction()
            val activity = owner.requireActivity()
            val layout = owner.binding.adContainer
            adFlyweight.show(activity, layout, RewardAdCallback(owner))
        }

        override fun onAdFailed() {
            Logger.log("", "", ToastUtils.instance)
            owner.finishAddAction()
        }
    }

    internal class RewardAdCallback(private val owner: RewardDialogFragment2) : AdCallback {
        override fun onAdShown() {}

        override fun onAdClosed() {}

        override fun onAdError(adError: AdError) {
            Logger.log("", "", ToastUtils.instance)
        }

        override fun onRewarded(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            AdTracker.report("", "", uuid, "", "", adId, "", "", requestId)
            owner.finishAddAction()
            // the next reward becomes available at the start of the following day
            CoinRate.shared.setNextRewardTime(startOfDay(SessionClock.shared.currentTime()) + 86400000)
            postEvent(RewardClaimedEvent())
            owner.binding.claimButton.setImageResource(R.drawable.ic_reward_claimed)
            owner.binding.claimButton.isEnabled = false
            owner.pulseAnimator.end()
            val dialog = ConfirmDialogFragment()
            dialog.listener = DialogActionCallback(dialog, owner)
            val supportFragmentManager = owner.requireActivity().supportFragmentManager
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    internal class DialogActionCallback(
        private val dialog: ConfirmDialogFragment,
        private val owner: RewardDialogFragment2
    ) : OnDialogActionListener {
        override fun onAction(activity: FragmentActivity) {
            AdManager.instance.requestAd(
                1020,
                adFallOutCallback = ActionCallback(dialog, owner),
                coroutineScope = dialog.lifecycleScope
            )
        }
    }

    internal class ActionCallback(
        private val dialog: ConfirmDialogFragment,
        private val owner: RewardDialogFragment2
    ) : AdStateListener {
        override fun onAdFailed() {}

        override fun onAdLoaded(adFlyweight: AdInstance) {
            val activity = dialog.requireActivity()
            val layout = owner.binding.adContainer
            adFlyweight.show(activity, layout, null)
        }
    }

    private fun checkAdStatus() {
        AdManager.instance.requestAd(1003, 0, 0, AdRequestCallback(this), this.lifecycleScope
        )
    }

    override fun onResume() {
        super.onResume()
        val arguments = getArguments()
        if (arguments == null) {
            return
        }

        if (arguments.getBoolean(StringDecoder.decode("", ""), false)) {
            arguments.remove(StringDecoder.decode("", ""))
            val bundleOf = bundleOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", "")
            )
            parentFragmentManager.setFragmentResult(StringDecoder.decode("", ""), bundleOf)
            dismiss()
        }
    }

    private fun DialogRewardBinding.setupDate() {
        dataText.setText(ReportUtil.DataProvider()())
        ConfigList.setTotalDays(3)
    }
}
