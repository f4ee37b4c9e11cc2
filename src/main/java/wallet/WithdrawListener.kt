/*
 * WithdrawListener is another name for app.wallet.WalletErrorListener; same type.
 */
package wallet

typealias WithdrawListener = app.wallet.WalletErrorListener
