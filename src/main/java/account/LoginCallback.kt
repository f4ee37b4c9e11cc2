package account

import app.cancel.ActionCallbacks

/** A login's outcome as the withdraw page names it; the login manager reports through [ActionCallbacks]. */
interface LoginCallback : ActionCallbacks {
    fun onLoginSuccess()
    fun onLoginFailed()
    fun onDismiss2()

    /**
     * Accept maps to success, reject to failure, dismiss to onDismiss2.
     */
    override fun onAccept() = onLoginSuccess()
    override fun onReject() = onLoginFailed()
    override fun onDismiss() = onDismiss2()
}
