/*
 * WithdrawAdCallback is WithdrawAdLoadListener under another name, as WatchAdCallback also is.
 */
package app.wallet

typealias WithdrawAdCallback = WithdrawAdLoadListener
