package app.wallet

interface WalletCallback {
    fun onSucceeded()
    fun onFailed()
}
