/*
 * WalletViewModel here is app.wallet.WalletWithdrawViewModel, not app.wallet.WalletViewModel.
 */
package wallet

typealias WalletViewModel = app.wallet.WalletWithdrawViewModel
