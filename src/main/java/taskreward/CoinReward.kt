/*
 * CoinReward is reward.CoinRewardEvent, the event carrying a dialog's coins.
 */
package taskreward

typealias CoinReward = reward.CoinRewardEvent
