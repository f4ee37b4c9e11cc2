/*
 * Names app.wallet.CoinBalance, the type that WalletAdapterListener.onWithdrawClick receives.
 */
package wallet

typealias WalletItemData = app.wallet.CoinBalance
