package com.b.w.mobile.ui.core

import ZenriVik.AdManager
import app.ads.AdActivity
import app.ads.AdDialogFragment as AdLoaderDialog
import app.ads.RewardDialogFragment as AdRewardDialogFragment
import app.ads.AdShowDialog as BinderDialog
import app.ads.PromoDialog
import app.ads.SplashAdDialog as PromoDialogFragment
import app.wallet.AdPromptDialog as PromptDialogFragment
import dialogs.RewardAdDialog
import app.ads.RewardAdDialog as RewardAdDialogFragment
import dialog.LevelRewardDialog as RewardClaimedDialog
import app.ads.RewardDialog
import app.file.AppContextHolder
import app.file.removeFromParent
import app.config.DecoratedBindingDialogFragment as BaseAdFragment
import app.config.BaseBindingDialogFragment
import app.config.Callback
import databinding.CoinToastBinding
import databinding.RewardPopupBinding
import TalvoTec.AdRewardDialog
import TalvoTec.BaseBindingDialog
import dialog.CoinRewardDialog as CoinRewardAdDialog
import TalvoTec.RewardAdDialog2
import TalvoTec.RewardDialogFragment
import app.devicecheck.AdPolicy
import app.dialog.FirstProgressDialog
import app.dialog.ProgressDialogFragment as FourthProgressDialog
import app.dialog.ProgressDialog
import app.dialog.SecondProgressDialog
import app.dialog.ThirdProgressDialog
import app.dialog.LoadingDialog as ZeroProgressDialog
import app.reward.RewardDialog as RewardListDialog
import config.StringDecoder
import tracker.AdEventTracker
import app.wallet.WithdrawFragment as BannerAdLoader
import app.wallet.CashDialogFragment
import app.wallet.CashDialogFragment2
import app.wallet.RewardDialogFragment as CashRewardDialogFragment
import app.wallet.CoinRewardFragment
import app.wallet.RewardDialogFragment2
import app.wallet.RewardAdDialogFragment as WalletProgressFragment
import app.wallet.WithdrawFragment as WalletRewardAdDialog
import app.wallet.RewardAdDialogFragment as WalletRewardAdFragment
import app.wallet.WalletWithdrawFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun showDefaultAdDialog(fragmentManager: FragmentManager, onDialogCloseDismissListener: Callback? = null) {
    AdManager.instance.preloadAd(2001)
    AdManager.instance.preloadAd(1022)
    val dialog = createAdDialog()
    dialog.onDialogCloseDismissListener = onDialogCloseDismissListener
    dialog.show(fragmentManager, StringDecoder.decode("", ""))
}

fun createAccountDialog(): BaseBindingDialogFragment<*> {

    when (getUserState()) {
        StringDecoder.decode("", "") -> return ZeroProgressDialog()
        StringDecoder.decode("", "") -> return ProgressDialog()
        StringDecoder.decode("", "") -> return FirstProgressDialog()
        StringDecoder.decode("", "") -> return SecondProgressDialog()
        StringDecoder.decode("", "") -> return ThirdProgressDialog()
        StringDecoder.decode("", "") -> return FourthProgressDialog()
    }

    return SecondProgressDialog()
}

fun createCoinDialog(coinNum: Int, taskPosition: String? = null): BaseBindingDialog<*> {

    return when (getUserRole()) {
        StringDecoder.decode("", "") -> RewardAdDialog2.newInstance(coinNum, taskPosition)

        else -> CoinRewardAdDialog.newInstance(coinNum, taskPosition)
    }

}

fun createTaskDialog(taskPosition: String, novice: Boolean = false): BaseBindingDialog<*> {

    return when (getUserRole()) {
        StringDecoder.decode("", "") -> AdRewardDialog.newInstance(taskPosition, novice)

        else -> RewardDialogFragment.newInstance(taskPosition, novice)
    }
}

fun createRewardDialog(): BaseAdFragment<*> {

    return when (getUserState()) {
        StringDecoder.decode("", "") ->  BannerAdLoader()
        StringDecoder.decode("", "") ->  BannerAdLoader()
        StringDecoder.decode("", "") ->  BannerAdLoader()
        StringDecoder.decode("", "") -> WalletProgressFragment()
        else -> WalletRewardAdDialog()
    }
}

fun createRewardAdFragment(): BaseAdFragment<*> {

    return WalletRewardAdFragment()
}

fun createAdDialog(): BaseBindingDialogFragment<*> {

    val type = getUserState()
    when (type) {
        StringDecoder.decode("", "") -> return RewardAdDialog().apply { arguments = Bundle().apply { putBoolean(StringDecoder.decode("", ""), false) } }
        StringDecoder.decode("", "") -> return BinderDialog()
        StringDecoder.decode("", "") -> return AdRewardDialogFragment()
        StringDecoder.decode("", "") -> return AdLoaderDialog()
        StringDecoder.decode("", "") -> return RewardAdDialogFragment()
        StringDecoder.decode("", "") -> return PromoDialogFragment()
    }

    return when (AppContextHolder.appContext!!.packageName) {
        StringDecoder.decode("", "") -> RewardDialog()
        else -> AdLoaderDialog()
    }
}

fun createSimpleDialog(): BaseBindingDialogFragment<*> {
    return RewardListDialog.newInstance()
}

// The chat's red packet: the task dialog for the message's task position.
fun createMessageDialog(taskPosition: String): BaseBindingDialog<*> {
    return createTaskDialog(taskPosition)
}

fun createCashDialog(cashNum: String?): BaseBindingDialogFragment<*> {
    return when (getUserState()) {
        StringDecoder.decode("", "") ->CashDialogFragment2.newInstance(cashNum)
        StringDecoder.decode("", "") ->CashDialogFragment2.newInstance(cashNum)
        StringDecoder.decode("", "") ->CashDialogFragment2.newInstance(cashNum)
        StringDecoder.decode("", "") ->CashDialogFragment.newInstance(cashNum)

        else -> CashRewardDialogFragment.newInstance(cashNum)
    }
}

fun dpToPx(context: Context, dp: Float): Int {
    val density = context.resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}

fun showRewardToast(activity: Activity) {
    GlobalScope.launch(Dispatchers.Main) {

        delay(1000)
        val decorView = activity.window.decorView
        if (decorView is FrameLayout) {

            val dialogView =
                try {

                    val binding = RewardPopupBinding.inflate(LayoutInflater.from(activity))

                    val rootView = binding.root

                    val params = FrameLayout.LayoutParams(
                        activity.resources.getDimension(R.dimen.Ecc9cccE701).toInt(),
                        activity.resources.getDimension(R.dimen.E302ss5Esss).toInt()
                    )
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.topMargin =
                        activity.resources.getDimension(R.dimen.GarreVel).toInt()
                    rootView.layoutParams = params

                    decorView.addView(binding.root)

                    delay(3000)
                    binding
                } catch (ignore: Throwable) {
                    return@launch
                }

            try {
                removeFromParent(dialogView.root)
            } catch (ignore: Throwable) {
            }
        }
    }
}

fun showTipView(activity: Activity) {
    GlobalScope.launch(Dispatchers.Main) {

        delay(1000)
        val decorView = activity.window.decorView
        if (decorView is FrameLayout) {

            when (getUserRole()) {
                StringDecoder.decode("", "") -> {
                    val textView = TextView(activity)
                    val params = FrameLayout.LayoutParams(
                        dpToPx(activity, 246f),
                        dpToPx(activity, 67f)
                    )

                    params.gravity = Gravity.CENTER_HORIZONTAL
                    params.topMargin = dpToPx(activity, 100f)

                    val margin = dpToPx(activity, 10f)
                    textView.setPadding(margin, margin, margin, margin)

                    textView.layoutParams = params

                    textView.setTextColor(Color.WHITE)

                    textView.gravity = Gravity.CENTER

                    textView.text = StringDecoder.decode("", "")

                    textView.textSize = 16F

                    textView.compoundDrawablePadding = margin

                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.IkI208kk3kk,
                        0,
                        0,
                        0
                    )

                    textView.setBackgroundResource(R.drawable.A1zzzz746zA)

                    textView.isVisible = true

                    decorView.addView(textView)
                }

                else -> {
                    val dialogView =
                        try {

                            val binding = CoinToastBinding.inflate(LayoutInflater.from(activity))
                            val rootView = binding.root

                            val params = FrameLayout.LayoutParams(
                                activity.resources.getDimension(R.dimen.Ecc9cccE701).toInt(),
                                activity.resources.getDimension(R.dimen.E302ss5Esss).toInt()
                            )
                            params.gravity = Gravity.CENTER_HORIZONTAL
                            params.topMargin =
                                activity.resources.getDimension(R.dimen.GarreVel).toInt()
                            rootView.layoutParams = params

                            decorView.addView(binding.root)

                            delay(3000)
                            binding
                        } catch (ignore: Throwable) {
                            return@launch

                        }

                    try {
                        removeFromParent(dialogView.root)
                    } catch (ignore: Throwable) {
                    }

                }
            }
        }
    }
}

fun createNoviceDialog(isNovice: Boolean = false): BaseBindingDialogFragment<*> {
    return when (getAccountType()) {
        StringDecoder.decode("", "") -> RewardDialogFragment2.create(isNovice)
        StringDecoder.decode("", "") -> RewardDialogFragment2.create(isNovice)
        StringDecoder.decode("", "") -> RewardDialogFragment2.create(isNovice)
        StringDecoder.decode("", "") -> WalletWithdrawFragment()
        StringDecoder.decode("", "") -> CoinRewardFragment()
        else -> WalletWithdrawFragment()
    }
}

fun showAdDialog(fragmentManager: FragmentManager, activity: FragmentActivity, adView: ViewGroup, onDialogCloseDismissListener: Callback? = null) {

    when (getUserState()) {
        StringDecoder.decode("", "") -> {
            AdManager.instance.preloadAd(2001)
            AdManager.instance.preloadAd(1022)
            activity.lifecycleScope.launch {
                createAdDialog().show(fragmentManager, StringDecoder.decode("", ""))
            }
        }
        StringDecoder.decode("", "") -> {
            AdManager.instance.preloadAd(2001)
            AdManager.instance.preloadAd(1022)
            activity.lifecycleScope.launch {
                createAdDialog().show(fragmentManager, StringDecoder.decode("", ""))
            }
        }
        StringDecoder.decode("", "") -> {
            AdManager.instance.preloadAd(2001)
            AdManager.instance.preloadAd(1022)
            activity.lifecycleScope.launch {
                createAdDialog().show(fragmentManager, StringDecoder.decode("", ""))
            }
        }
        StringDecoder.decode("", "") -> {
            AdManager.instance.preloadAd(2002)
            activity.lifecycleScope.launch {
                createAdDialog().show(fragmentManager, StringDecoder.decode("", ""))
            }
        }
        StringDecoder.decode("", "") -> {
            AdManager.instance.preloadAd(2002)
            activity.lifecycleScope.launch {
                createAdDialog().show(fragmentManager, StringDecoder.decode("", ""))
            }
        }
        StringDecoder.decode("", "") -> {
            AdManager.instance.preloadAd(2006)
            val dialog = createAdDialog()
            dialog.onDialogCloseDismissListener = onDialogCloseDismissListener
            dialog.show(fragmentManager, StringDecoder.decode("", ""))
        }

        else -> {
            showDefaultAdDialog(fragmentManager, onDialogCloseDismissListener)
        }
    }
}

fun openDialogByState(activity: FragmentActivity) {
    when (getUserState()) {
        StringDecoder.decode("", "") -> {
            RewardAdDialog().apply { arguments = Bundle().apply { putBoolean(StringDecoder.decode("", ""), true) } }.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
        StringDecoder.decode("", "") -> {
            val intent = Intent(activity, AdActivity::class.java)
            activity.startActivity(intent)
        }
        StringDecoder.decode("", "") -> {
            val intent = Intent(activity, AdActivity::class.java)
            activity.startActivity(intent)
        }
        StringDecoder.decode("", "") -> {
            PromptDialogFragment().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
        StringDecoder.decode("", "") -> {
            PromoDialog().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
        StringDecoder.decode("", "") -> {
            RewardClaimedDialog().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }

        else -> {
            PromptDialogFragment().show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        }
    }
}
