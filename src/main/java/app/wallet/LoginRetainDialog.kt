package app.wallet

/** The prompt that asks once more after the login prompt is turned down: the same prompt, its buttons handed on to [Callback]. */
class LoginRetainDialog : LoginDialog() {
    /**
     * This adds nothing to LoginDialog.Callback, so setCallback accepts it.
     */
    interface Callback : LoginDialog.Callback

    /** The prompt's mode (1 after the login prompt); both modes show the same prompt here. */
    fun setMode(mode: Int) = this
}
