package wallet

import app.wallet.CoinBalance
import app.wallet.WalletItemListener

/** A tier's withdraw button as the withdraw page names it; the wallet adapter reports through [WalletItemListener]. */
interface WalletAdapterListener : WalletItemListener {
    fun onWithdrawClick(itemData: WalletItemData?)

    /**
     * Every wallet item the adapter reports becomes a withdraw click, null included.
     */
    override fun onWalletItem(walletItemData: CoinBalance?) = onWithdrawClick(walletItemData)
}
