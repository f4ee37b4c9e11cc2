/*
 * Refers to reward.CoinRewardEvent, not to events.CoinRewardEvent defined alongside.
 */
package events

typealias CoinsEvent = reward.CoinRewardEvent
