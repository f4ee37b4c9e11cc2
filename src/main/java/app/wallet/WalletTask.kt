/*
 * Lets wallet code refer to WalletPlaceholder by the name WalletTask.
 */
package app.wallet

typealias WalletTask = WalletPlaceholder
