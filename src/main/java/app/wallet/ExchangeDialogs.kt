/*
 * Names app.wallet.withdraw.WithdrawDialog ExchangeDialogs; ExchangeDialogShowerFactory names the
 * same class.
 */
package app.wallet

typealias ExchangeDialogs = app.wallet.withdraw.WithdrawDialog
