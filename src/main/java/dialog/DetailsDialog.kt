/*
 * Names app.wallet.RuleDialog as DetailsDialog for code in this package.
 */
package dialog

typealias DetailsDialog = app.wallet.RuleDialog
