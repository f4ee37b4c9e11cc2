package app.wallet.withdraw

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import ads.callbacks.AdError2 as AdError
import app.ads.AdLoadCallback
import ZenriVik.AdManager
import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.ArgumentChecker
import app.analytics.Analytics
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.BaseBindingDialogFragment
import app.databinding.WithdrawDialogBinding
import app.eventbus.EventBusCore
import app.eventbus.ScopeViewModelProvider
import app.animation.Logger
import app.login.LoginManager
import app.login.LoginResultEvent
import app.sound.SoundPlayer
import config.StringDecoder
import app.task2.TaskRewardManager
import app.util.AppContextHolder
import app.util.MathUtils
import app.wallet.EmpowerFragment
import app.wallet.LoadingDialogFragment
import app.wallet.WalletManager
import app.wallet.WithdrawErrorCode
import app.wallet.WithdrawFailureListener
import app.wallet.WithdrawItem
import app.wallet.WithdrawItemJson
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createCashDialog
import com.b.w.mobile.ui.core.getUserState
import kotlinx.coroutines.Dispatchers

class WithdrawDialog :
    BaseBindingDialogFragment<WithdrawDialogBinding>(),
    ActionCallbacks {

    companion object {
        fun newInstance(walletItemData: WithdrawItem): WithdrawDialog {
            return WithdrawDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode("", ""),
                        WithdrawItemJson.toJson(walletItemData).toString()
                    )
                }
            }
        }
    }

    private var walletItem: WithdrawItem? = null


    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun setupViews() {

        walletItem =
            WithdrawItemJson.fromJson(arguments?.getString(StringDecoder.decode("", "")))
        if (walletItem?.amount != 0) {
            binding.amountText.text =
                (walletItem?.amount
                    ?: 30).toFloat().div(TaskRewardManager.shared.getTaskManager().getProgress())
                    .toString()
        }

        // Login results arrive through the event bus while the dialog is at least created
        ScopeViewModelProvider.getViewModel(EventBusCore::class.java).observeEvent(
            this,
            LoginResultEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { result: LoginResultEvent ->
            activity?.let { activity ->
                LoginManager.handleAuthResponse(
                    activity as BaseActivity,
                    result,
                    this@WithdrawDialog
                )
            }
        }

        val pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.withdrawButton.scaleX = scale
                binding.withdrawButton.scaleY = scale
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        val entranceAnimator = ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                binding.dialogContent.scaleX = scale
                binding.dialogContent.scaleY = scale
                binding.dialogContent.alpha = scale
            }
            interpolator = OvershootInterpolator()
            duration = 300
        }
        entranceAnimator.start()
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        if (UserManager.instance.isLoggedIn()) {
            binding.iconLeft.setImageResource(R.drawable.At7Attt929t)
            binding.iconRight.setImageResource(R.drawable.AtAt3327ttt)
            binding.withdrawButton.background =
                resources.getDrawable(R.drawable.RaldeNia)
            SoundPlayer.instance.play(R.raw.AggAg341gg5)
        } else {
            binding.iconLeft.setImageResource(R.drawable.AsAsss625s)
            binding.iconRight.setImageResource(R.drawable.Au596uuuuA1)
            binding.withdrawButton.background =
                resources.getDrawable(R.drawable.Ekk3k559Ekk)
            SoundPlayer.instance.play(R.raw.Agg98Aggg5)
        }
        binding.withdrawButton.setOnClickListener {
            if (UserManager.instance.isLoggedIn()) {
                showHintDialog(StringDecoder.decode("", ""))
                val activityCallback = object :
                    ActivityCallback {
                    override fun onActivity(activity: FragmentActivity) {
                        AdManager.instance.requestAd(
                            AdManager.adSlot.id, 2000,
                            0, 0, object : AdLoadCallback {
                                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                    adFlyweight.show(
                                        activity,
                                        binding.rootLayout,
                                        object : AdCallback {
                                            override fun onAdEvent() {

                                            }

                                            override fun onAdClosed() {

                                            }

                                            override fun onAdFailed(adError: AdError) {
                                                hideHintDialog()
                                                Logger.logAndToast(
                                                    "",
                                                    "",
                                                    AppContextHolder.instance
                                                )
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
                                                ArgumentChecker.checkParams(
                                                    "",
                                                    "",
                                                    uuid,
                                                    "",
                                                    "",
                                                    adId,
                                                    "",
                                                    "",
                                                    requestId
                                                )
                                                WalletManager.requestWithdraw(
                                                    walletItem!!,
                                                    object :
                                                        WithdrawFailureListener {
                                                        override fun onWithdrawFailed(
                                                            withdrawErrorCode: WithdrawErrorCode,
                                                            withdrawItemData: WithdrawItem
                                                        ) {
                                                            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                                                hideHintDialog()
                                                                this@WithdrawDialog.activity?.let { baseActivity ->
                                                                    createCashDialog(
                                                                            MathUtils.formatNumber(
                                                                                withdrawItemData.amount
                                                                                    .div(
                                                                                        TaskRewardManager.shared.getTaskManager()
                                                                                            .getProgress()
                                                                                    ),
                                                                                1
                                                                            ).toString()
                                                                        )
                                                                        .show(
                                                                            baseActivity.supportFragmentManager,
                                                                            StringDecoder.decode("", "")
                                                                        )
                                                                }
                                                                dismissAllowingStateLoss()
                                                            } else {
                                                                hideHintDialog()
                                                                Logger.logAndToast(
                                                                    "",
                                                                    "",
                                                                    AppContextHolder.instance
                                                                )
                                                                dismissAllowingStateLoss()
                                                            }
                                                        }
                                                    })
                                            }
                                        }
                                    )
                                }

                                override fun onAdFailed() {
                                    hideHintDialog()
                                    Logger.logAndToast(
                                        "",
                                        "",
                                        AppContextHolder.instance
                                    )
                                }
                            },
                            lifecycleScope
                        )
                    }
                }
                LoadingDialogFragment().apply {
                    callback = activityCallback
                }.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
                AdManager.instance.preloadAd(AdManager.adSlot.id, 2000, 0, 0)
            } else {
                if (getUserState() != StringDecoder.decode("", "")) {
                    val fragment = EmpowerFragment()
                    fragment.setOnClickListener(object :
                        EmpowerFragment.EmpowerListener {
                        override fun onConfirm() {
                            Analytics.reportClick(StringDecoder.decode("", ""))
                            LoginManager.showLoginDialog(fragment.requireActivity() as BaseActivity)
                            fragment.dismissAllowingStateLoss()
                        }

                        override fun cancel() {
                            fragment.dismissAllowingStateLoss()
                        }
                    })
                    fragment.show(
                        requireActivity().supportFragmentManager,
                        StringDecoder.decode("", "")
                    )
                } else {
                    LoginManager.showLoginDialog(requireActivity() as BaseActivity)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WithdrawDialogBinding {
        return WithdrawDialogBinding.inflate(inflater, container, false)
    }


    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun onRefresh() {
        hideHintDialog()
    }

    override fun onReject() {
        hideHintDialog()
        Logger.logAndToast("", "", AppContextHolder.instance)
    }

    override fun onRetry() {

    }

    override fun onDismiss2() {
    }

}
