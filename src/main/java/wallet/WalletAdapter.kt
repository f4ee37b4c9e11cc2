/*
 * WalletAdapter is another name for app.wallet.WalletWithdrawAdapter, one type.
 */
package wallet

typealias WalletAdapter = app.wallet.WalletWithdrawAdapter
