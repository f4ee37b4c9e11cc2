package app.wallet

import app.analytics.EventReporter as EventTracker
import app.config.BaseActivity
import config.StringDecoder
import app.login.LoginManager

class DialogConfirmListener(
    private val fragment: EmpowerFragment,
) : EmpowerFragment.EmpowerListener {

    override fun onConfirm() {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        LoginManager.sendWechatAuth(fragment.requireActivity() as BaseActivity)
        fragment.dismissAllowingStateLoss()
    }

    override fun cancel() {
        fragment.dismissAllowingStateLoss()
    }
}
