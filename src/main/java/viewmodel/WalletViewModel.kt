/*
 * Lets viewmodel code refer to app.wallet.WalletViewModel as WalletViewModel.
 */
package viewmodel

typealias WalletViewModel = app.wallet.WalletViewModel
