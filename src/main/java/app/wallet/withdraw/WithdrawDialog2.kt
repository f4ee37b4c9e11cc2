package app.wallet.withdraw

import ZenriVik.AdListener as AdLoadCallback
import ZenriVik.AdManager
import eventbus.EventBus
import eventbus.ServiceLocator as EventBusProvider
import config.StringDecoder as StringDecoder2
import app.databinding.FragmentWithdrawBinding
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.ArgumentChecker as AdEventSink
import ads.core.LoadedAd
import app.analytics.EventReporter as Analytics
import app.animation.ErrorReporter
import app.config.ActivityCallback
import app.config.BaseActivity
import app.config.BaseBindingDialogFragment
import app.file.AppContextHolder
import app.file.roundFloat
import app.login.LoginManager as ActivityNavigator
import app.login.AuthResponse as LoginResult
import app.task2.TaskRewardManager
import app.cancel.ActionCallbacks
import app.cancel.UserManager
import app.wallet.EmpowerFragment
import app.wallet.LoadingDialogFragment
import app.wallet.WalletManager
import app.wallet.WithdrawErrorCode
import app.wallet.WithdrawFailureListener
import app.wallet.WithdrawItem
import app.wallet.fromJson
import app.wallet.toJson
import com.b.w.mobile.ui.core.createCashDialog
import com.b.w.mobile.ui.core.getUserState
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers

class WithdrawDialog2 : BaseBindingDialogFragment<FragmentWithdrawBinding>(), ActionCallbacks {

    private var withdrawItem2: WithdrawItem? = null

    private val animators = mutableListOf<ValueAnimator>()

    override fun getScreenName(): String = StringDecoder2.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = -1

    override fun getWidth(): Int = -1

    override fun onDestroyView() {
        animators.forEach { it.cancel() }
        animators.clear()
        super.onDestroyView()
    }

    override fun onDismiss() {
    }

    override fun onAccept() {
        hideLoading()
    }

    override fun onRetry() {
    }

    override fun onReject() {
        hideLoading()


        ErrorReporter.log(
            "",
            "",
            AppContextHolder
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWithdrawBinding {
        return FragmentWithdrawBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        withdrawItem2 = fromJson(arguments?.getString(StringDecoder2.decode("", "")))
        // Login results are delivered on the main thread while the dialog is at least created
        EventBusProvider.get(EventBus::class.java).observeEvent(
            this,
            LoginResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { result: LoginResult ->
            activity?.let {
                ActivityNavigator.handleAuthResponse(it as BaseActivity, result, this)
            }
        }


        val rippleAnimator1 =
            ValueAnimator.ofFloat(1f, 0.9f).apply {
                addUpdateListener { animator ->
                    val scale = animator.animatedValue as Float
                    binding.confirmButton.apply {
                        scaleX = scale
                        scaleY = scale
                    }
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        val rotateAnimator = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener { animator ->
                val rotation = animator.animatedValue as Float
                binding.spinner.rotation = rotation
            }
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        val alphaAnimator = ValueAnimator.ofFloat(0.2f, 1f).apply {
            addUpdateListener { animator ->
                val alpha = animator.animatedValue as Float
                binding.rippleOne.alpha = alpha
                binding.rippleTwo.alpha = alpha
                binding.rippleThree.alpha = alpha
            }
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

        val pageStateAnimator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.glowView.apply {
                    scaleX = value
                    scaleY = value
                    alpha = value
                }
            }
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    rippleAnimator1.start()
                    rotateAnimator.start()
                    alphaAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animators.addAll(listOf(pageStateAnimator, rippleAnimator1, rotateAnimator, alphaAnimator))
        pageStateAnimator.start()

        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        if (UserManager.isLoggedIn) {
            showHintDialog(StringDecoder2.decode("", ""))
            val activityCallback = object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    val adUnitId = 2000
                    AdManager.instance.requestAd(
                        adUnitId,
                        adFallOutCallback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: LoadedAd) {
                                if (activity != null) {
                                    adFlyweight.show(
                                        activity,
                                        binding.rootLayout,
                                        object : AdCallback {
                                            override fun onAdShown() {
                                            }

                                            override fun onAdClosed() {
                                            }

                                            override fun onAdFailed(adError: AdError) {
                                                hideLoading()

                                                // 广告展示失败
                                                ErrorReporter.log(
                                                    "",
                                                    "",
                                                    AppContextHolder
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
                                                AdEventSink.checkParams(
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

                                                WalletManager.requestWithdraw(withdrawItem2!!,object : WithdrawFailureListener {
                                                    override fun onWithdrawFailed(
                                                        withdrawErrorCode: WithdrawErrorCode,
                                                        withdrawItemData: WithdrawItem
                                                    ) {
                                                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                                            hideLoading()
                                                            val parentFragmentManager2 = this@WithdrawDialog2.activity?.supportFragmentManager
                                                            if (parentFragmentManager2 != null) {
                                                                val cashAmountStr = (withdrawItemData.cash / TaskRewardManager.getProgress()).roundFloat(1).toString()
                                                                createCashDialog(cashAmountStr).show(parentFragmentManager2, StringDecoder2.decode("", ""))
                                                            }
                                                            dismissAllowingStateLoss()
                                                        } else {
                                                            hideLoading()

                                                            ErrorReporter.log(

                                                                "",
                                                                "",
                                                                AppContextHolder
                                                            )
                                                            dismissAllowingStateLoss()
                                                        }
                                                    }

                                                })
                                            }
                                        }
                                    )
                                }
                            }

                            override fun onAdFailed() {
                                hideLoading()

                                // 广告加载失败
                                ErrorReporter.log(

                                    "",
                                    "",
                                    AppContextHolder
                                )
                            }

                        },
                        coroutineScope = lifecycleScope
                    )

                }
            }
            LoadingDialogFragment.newInstance().apply { onDialogDismissListener = activityCallback }
                .show(requireActivity().supportFragmentManager, StringDecoder2.decode("", ""))
            AdManager.instance.preloadAd(2000)
        } else {
            val userState = getUserState()
            if (userState != StringDecoder2.decode("", "")) {
                EmpowerFragment().apply {
                    setOnClickListener(object : EmpowerFragment.EmpowerListener {
                        override fun onConfirm() {
                            Analytics.reportEvent(StringDecoder2.decode("", ""))

                            ActivityNavigator.showLoginDialog(requireActivity() as BaseActivity)
                            dismissAllowingStateLoss()
                        }

                        override fun cancel() {
                            dismissAllowingStateLoss()
                        }
                    })
                }.show(requireActivity().supportFragmentManager, StringDecoder2.decode("", ""))
            } else {
                ActivityNavigator.showLoginDialog(requireActivity() as BaseActivity)
            }
        }
    }

    companion object {

        fun newInstance(walletItemData: WithdrawItem): WithdrawDialog2 {
            val fragment = WithdrawDialog2()
            val args = Bundle()
            args.putString(StringDecoder2.decode("", ""), walletItemData.toJson().toString())
            fragment.arguments = args
            return fragment
        }
    }
}
