/*
 * WalletItemData is CoinBalance, the element type that Section's items list holds.
 */
package app.wallet

typealias WalletItemData = CoinBalance
