/*
 * Lets wallet code name app.wallet.WithdrawalRecordActivity without its package.
 */
package wallet

typealias WithdrawalRecordActivity = app.wallet.WithdrawalRecordActivity
