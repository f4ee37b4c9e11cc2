package app.wallet

import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.ArgumentChecker
import ads.fragment.DialogHelper
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.analytics.Analytics
import app.cancel.UserManager
import app.config.ActivityCallback
import app.config.BaseActivity
import app.dialog.SpinnerDialogFragment
import app.login.LoginManager
import app.model4.TaskInfo
import app.popup.AmountDialog
import TalvoTec.CountdownDialogFragment
import config.StringDecoder
import com.b.w.mobile.ui.core.createRewardDialog

class CoinWidgetActivity {

    private val SpinnerFactory = { SpinnerDialogFragment() }

    private fun taskCompletedAction(message: TaskInfo) {
        if (message.position == StringDecoder.decode("", "")) {
            showCoinsOf(this, message.coins)
        }
    }

    private fun coinReward(coinNum: Int) {
        val dialog = createRewardDialog(coinNum)
        val fm = supportFragmentManager
        DialogHelper.showDialog(StringDecoder.decode("", ""), StringDecoder.decode("", ""), fm, StringDecoder.decode("", ""), StringDecoder.decode("", ""), dialog, fm)
    }

    private fun showRewardDialog() {
        // Users at level 7 or above get the amount dialog, or the empower dialog when not logged in
        if (UserManager.currentLevel() >= 7) {
            if (UserManager.isLoggedIn()) {
                val amountDialog = AmountDialog()
                amountDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            } else {
                val dialog = EmpowerFragment()
                dialog.setOnClickListener(DialogCallback(dialog))
                dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
            }
        } else {
            val dialog = CountdownDialogFragment()
            dialog.callback = PinActivityCallback(this)
            dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    class DialogCallback(private val dialog: EmpowerFragment) : EmpowerFragment.EmpowerListener {
        override fun onConfirm() {
            Analytics.logEvent(StringDecoder.decode("", ""))
            LoginManager.login(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    class PinActivityCallback(private val activity: CoinWidgetActivity) :
        ActivityCallback {

        @RequiresApi(Build.VERSION_CODES.O)
        override fun onActivity(activity: FragmentActivity) {
            if (!WalletManager.isWidgetPinned()) {
                this.activity.requestPinWidget()
            }
        }
    }

    class AdListener(
        private val owner: CoinWidgetActivity,
        val showRewardOnReport: Boolean
    ) :
        AdCallback {

        override fun onAdShown() {}

        override fun onAdClosed() {
            owner.dialogFragment.dismissAllowingStateLoss()
        }

        override fun onAdFailed(error: AdError) {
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
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                uuid,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                adId,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                requestId
            )
            if (showRewardOnReport) {
                owner.showRewardDialog()
            }
        }
    }

    class AdCloseCallback(private val owner: CoinWidgetActivity, private val dialog: AdPromptFragment) : AdPromptFragment.OptListener {
        override fun onConfirm() {
            owner.loadRewardAd()
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            WalletManager.enableWithdraw()
            owner.refreshProgress()
            dialog.dismissAllowingStateLoss()
        }

    }
}
