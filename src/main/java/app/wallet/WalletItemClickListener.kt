package app.wallet

import app.wallet.ExchangeDialogShowerFactory

class WalletItemClickListener(private val fragment: WithdrawActivity2) :
    WalletItemListener {
    
    override fun onWalletItem(walletItemData: CoinBalance?) {
        val canWithDraw = WalletManager.getFirstWalletItem().let { it != null && WalletManager.amountState.value.toInt() >= it.coin }
        if (canWithDraw && (WalletManager.getFirstWalletItem()?.remain ?: 0) > 0 && WalletManager.getFirstWalletItem()?.additional?.canWithDraw == true) {
            WithdrawActivity2.refreshBalance(fragment)
        } else {
            ExchangeDialogShowerFactory.show(
                fragment.supportFragmentManager, 
                WithdrawActivity2.adapterOf(fragment).items[fragment.adapter.selectedPosition]
            )
        }
    }
}
