package app.wallet

import app.cancel.ActionCallbacks
import account.User
import ads.banner.NumberAnimations
import analytics.Analytics
import android.animation.ValueAnimator
import android.os.Build
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cancel.ScreenTracker
import app.login.ActivityNavigator
import app.splash.LaunchHelper
import app.config.ActivityCallback
import app.config.BaseActivity
import app.wallet.CoinRate
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import config.StringDecoder
import style.ToastGravity
import app.file.ToastUtils
import withdraw.AmountDialog
import TalvoTec.CountdownDialogFragment
import TalvoTec.ScoreCalculator

class RewardActivity : BaseActivity() {
    override fun getLayoutResourceId() = R.layout.activity_reward
    private val viewModel: RewardViewModel by viewModels { viewModelFactory }
    private val adapter = app.wallet.adapter.WithdrawAdapter()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @RequiresApi(Build.VERSION_CODES.O)
    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun setUp() {
        binding.withdrawList.adapter = adapter
        viewModel.getWithdrawRates()
        scope.launch {
            viewModel.countFlow.debounce(300).collect { animateCount(it) }
        }
        scope.launch {
            viewModel.withdrawItems.collect { list ->
                val items = list.sortedBy { it.sortOrder }
                adapter.submitList(items, true)
                if (items.isNotEmpty()) onItemSelected(items.first())
            }
        }
        binding.withdrawBtn.setOnClickListener {
            withdrawClicked()
        }
        observeTask()
    }

    private fun withdrawClicked() {
        scope.launch {
            if (User.getLevel() >= 7) {
                if (User.isLoggedIn()) {
                    AmountDialog().show(supportFragmentManager, StringDecoder.decode("", ""))
                } else {
                    val empower = EmpowerFragment()
                    empower.setOnClickListener(object : EmpowerFragment.EmpowerListener {
                        override fun onConfirm() {
                            Analytics.logEvent(StringDecoder.decode("", ""))
                            ActivityNavigator.login(empower.requireActivity() as BaseActivity)
                            empower.dismissAllowingStateLoss()
                        }

                        override fun cancel() {
                            empower.dismissAllowingStateLoss()
                        }
                    })
                    empower.show(supportFragmentManager, StringDecoder.decode("", ""))
                }
            } else {
                CountdownDialogFragment().apply {
                    callback = object : ActivityCallback {
                        @RequiresApi(Build.VERSION_CODES.O)
                        override fun onCallback(activity: FragmentActivity) {
                            if (!Offerwall.Config.shouldShowAd()) requestPinWidget()
                        }
                    }
                }.show(supportFragmentManager, StringDecoder.decode("", ""))
            }
        }
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    private fun observeTask() {
        viewModel.observeTaskOfWithdraw().onEach { message ->
            scope.launch {
                if (message.position == StringDecoder.decode("", "")) animateCoinsOf(message.rewardAmount)
            }
        }.launchIn(scope)
    }

    private suspend fun animateCount(number: Int) {
        if (binding.amountText.text.isEmpty()) {
            binding.amountText.text = (number / CoinRate.shared().amount()).toString()
        } else {
            val coin = binding.amountText.text.toString().run {
                if (this.contains(StringDecoder.decode("", ""))) this.replace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ) else this
            }
            ValueAnimator.ofFloat(
                coin.toFloat(),
                ScoreCalculator.calculate(CoinRate, number)
            )
                .setDuration(400)
                .apply {
                    interpolator = AccelerateInterpolator()
                    addUpdateListener(
                        NumberAnimations.NumberUpdateListener(
                            binding.amountText,
                            StringDecoder.decode("", "") + StringDecoder.decode("", "") + ""
                        )
                    )
                }
                .start()
        }
    }

    class ConfirmListener(private val fragment: EmpowerFragment) : EmpowerFragment.EmpowerListener {
        override fun onConfirm() {
            Analytics.logEvent(StringDecoder.decode("", ""))
            ActivityNavigator.login(fragment.requireActivity() as BaseActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() {
            fragment.dismissAllowingStateLoss()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onItemSelected(item: WithdrawItem) {

        viewModel.run {
            if (item.requirement <= details(item).active) {
                if (item.canWithdraw) withButton() else withdrawAvailable()
            } else if (item.requirement <= totalActive(item)) {
                highValueReward()
            } else {
                enhancementStage()
            }
            showBetaWarningIfNeeded()
        }
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun onResume() {
        super.onResume()
        ScreenTracker.setTracker(object : ActionCallbacks {
            override fun onAccept() {
                LaunchHelper.startLaunchActivity(this@RewardActivity, StringDecoder.decode("", ""))
                ToastUtils.showToast("", "", ToastGravity.CENTER)
            }

            override fun onDismiss2() {}

            override fun onReject() {
                LaunchHelper.startLaunchActivity(this@RewardActivity, StringDecoder.decode("", ""))
                ToastUtils.showToast("", "", ToastGravity.CENTER)
            }

            override fun onRetry() {}
        })
    }
}
