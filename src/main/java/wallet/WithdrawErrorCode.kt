/*
 * Lets wallet code name app.wallet.WithdrawErrorCode without its package.
 */
package wallet

typealias WithdrawErrorCode = app.wallet.WithdrawErrorCode
