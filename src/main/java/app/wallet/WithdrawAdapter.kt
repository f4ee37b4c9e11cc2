/*
 * Lets wallet code refer to WalletListAdapter by the name WithdrawAdapter.
 */
package app.wallet

typealias WithdrawAdapter = WalletListAdapter
