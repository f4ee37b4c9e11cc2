/*
 * WithdrawGuideDialog is another name for app.wallet.withdraw.WithdrawDialog.
 */
package withdraw

typealias WithdrawGuideDialog = app.wallet.withdraw.WithdrawDialog
