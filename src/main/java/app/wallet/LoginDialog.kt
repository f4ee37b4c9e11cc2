/*
 * A dialog fragment whose confirm and cancel buttons call the callback given through setCallback;
 * until one is set, taps do nothing.
 */
package app.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import config.StringDecoder
import databinding.WalletLoginDialogBinding

/** The wallet's login prompt: its buttons hand on to [Callback]. */
open class LoginDialog : BaseBindingDialogFragment<WalletLoginDialogBinding>() {
    interface Callback {
        fun confirm()
        fun cancel()
    }

    /**
     * The callback is held only in this field, so a dialog the system recreates starts with null
     * and needs setCallback again.
     */
    private var callback: Callback? = null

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
