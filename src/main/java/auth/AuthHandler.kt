package auth

import app.cancel.ActionCallbacks
import app.config.BaseActivity
import app.login.LoginManager

/** The WeChat login's result handler as the reward page names it: [LoginManager.handleAuthResponse]. */
object AuthHandler {

    /** A login outcome's callback whose steps do nothing unless overridden. */
    interface Callback : ActionCallbacks {
        /**
         * Empty defaults let callers override only the outcomes they handle.
         */
        override fun onAccept() {}
        override fun onRetry() {}
        override fun onReject() {}
        override fun onDismiss() {}
    }

    /**
     * This passes straight through. A null callback reaches LoginManager unchanged.
     */
    fun handleAuthResponse(activity: BaseActivity, event: AuthEvent, callback: Callback?) =
        LoginManager.handleAuthResponse(activity, event, callback)
}
