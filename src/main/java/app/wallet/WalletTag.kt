package app.wallet

data class WalletTag(val flag: String) {
}
