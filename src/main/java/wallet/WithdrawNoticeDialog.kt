/*
 * WithdrawNoticeDialog is another name for app.wallet.RuleDialog, one type.
 */
package wallet

typealias WithdrawNoticeDialog = app.wallet.RuleDialog
