/*
 * Lets code refer to TalvoTec.RewardListener under the name app.dialog.RewardListener.
 */
package app.dialog

typealias RewardListener = TalvoTec.RewardListener
