/*
 * WithdrawItemData is WithdrawItem, the tier type that withdrawal requests take.
 */
package app.wallet

typealias WithdrawItemData = WithdrawItem
