package app.wallet

import app.wallet.EventTracker
import app.config.BaseActivity
import config.StringDecoder
import app.login.LoginManager

class ConfirmListener(
    private val fragment: EmpowerFragment,
) : EmpowerFragment.EmpowerListener {

    override fun onConfirm() {
        EventTracker.track(StringDecoder.decode("", ""))
        LoginManager.login(fragment.requireActivity() as BaseActivity)
        fragment.dismissAllowingStateLoss()
    }

    override fun cancel() {
        fragment.dismissAllowingStateLoss()
    }
}
