package app.wallet

import app.analytics.EventReporter as Analytics
import app.config.BaseActivity
import app.login.LoginManager
import config.StringDecoder

class EmpowerDialogListener(private val fragment: EmpowerFragment) : EmpowerFragment.EmpowerListener {

    override fun onConfirm() {
        Analytics.instance.trackEvent(StringDecoder.decode("", ""))
        LoginManager.showLoginDialog(fragment.requireActivity() as BaseActivity)
        fragment.dismissAllowingStateLoss()
    }

    override fun cancel() {
        fragment.dismissAllowingStateLoss()
    }
}
