/*
 * Lets wallet code refer to WalletTag by the name WalletBackEvent.
 */
package app.wallet

typealias WalletBackEvent = WalletTag
