package app.wallet

interface WalletItemListener {
    fun onWalletItem(walletItemData: CoinBalance?)
}
