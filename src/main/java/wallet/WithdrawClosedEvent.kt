/*
 * Lets wallet code refer to app.wallet.WalletTag as WithdrawClosedEvent.
 */
package wallet

typealias WithdrawClosedEvent = app.wallet.WalletTag
