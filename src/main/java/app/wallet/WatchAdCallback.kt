/*
 * WatchAdCallback is WithdrawAdLoadListener under another name, as WithdrawAdCallback also is.
 */
package app.wallet

typealias WatchAdCallback = WithdrawAdLoadListener
