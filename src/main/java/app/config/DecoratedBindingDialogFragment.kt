package app.config

import androidx.viewbinding.ViewBinding
import app.wallet.WalletItemListener

abstract class DecoratedBindingDialogFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    var itemDecoration: WalletItemListener? = null

    fun setWalletItemListener(listener: WalletItemListener?) {
        itemDecoration = listener
    }

    fun setOnWalletItemListener(listener: WalletItemListener?) = setWalletItemListener(listener)
}
