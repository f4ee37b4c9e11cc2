/*
 * Names app.wallet.withdraw.WithdrawDialog ExchangeDialogShowerFactory; ExchangeDialogs names the
 * same class.
 */
package app.wallet

typealias ExchangeDialogShowerFactory = app.wallet.withdraw.WithdrawDialog
