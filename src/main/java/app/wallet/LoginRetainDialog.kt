package app.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import config.StringDecoder
import databinding.WalletLoginDialogBinding

/** The prompt that asks once more after the login prompt is turned down; its buttons hand on to [Callback]. */
class LoginRetainDialog : BaseBindingDialogFragment<WalletLoginDialogBinding>() {
    interface Callback {
        fun confirm()
        fun cancel()
    }

    private var callback: Callback? = null

    /** The prompt's mode (1 after the login prompt); both modes show the same prompt here. */
    fun setMode(mode: Int) = this

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun getScreenName() = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WalletLoginDialogBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.confirmButton.setOnClickListener { callback?.confirm() }
        binding.cancelButton.setOnClickListener { callback?.cancel() }
    }
}
