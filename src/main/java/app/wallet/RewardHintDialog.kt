/*
 * Gives wallet code LoadingDialogFragment under the name RewardHintDialog.
 */
package app.wallet

typealias RewardHintDialog = LoadingDialogFragment
