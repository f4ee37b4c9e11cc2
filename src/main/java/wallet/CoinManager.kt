/*
 * CoinManager is another name for app.wallet.WalletManager, one type.
 */
package wallet

typealias CoinManager = app.wallet.WalletManager
