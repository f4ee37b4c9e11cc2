/*
 * WithdrawListener is WithdrawFailureListener, which is also told of successful withdrawals.
 */
package app.wallet

typealias WithdrawListener = WithdrawFailureListener
