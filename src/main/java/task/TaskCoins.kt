/*
 * TaskCoins names the coin event posted when a coin dialog closes.
 */
package task

typealias TaskCoins = reward.CoinRewardEvent
