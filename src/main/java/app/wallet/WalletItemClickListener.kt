package app.wallet

import app.wallet.ExchangeDialogShowerFactory

class WalletItemClickListener(private val fragment: WithdrawActivity2) :
    WalletItemListener {
    
    override fun onWalletItem(walletItemData: CoinBalance?) {
        val canWithDraw = WalletManager.coinBalance.let { it != null && WalletManager.coinThreshold.value.toInt() >= it.coin }
        if (canWithDraw && (WalletManager.coinBalance?.count ?: 0) > 0 && WalletManager.coinBalance?.additional?.canWithDraw == true) {
            WithdrawActivity2.refreshBalance(fragment)
        } else {
            ExchangeDialogShowerFactory.show(
                fragment.supportFragmentManager, 
                WithdrawActivity2.adapterOf(fragment).items[fragment.adapter.selectedPosition]
            )
        }
    }
}
