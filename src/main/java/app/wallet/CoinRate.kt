/*
 * Gives wallet code app.task2.TaskRewardManager under the name CoinRate.
 */
package app.wallet

typealias CoinRate = app.task2.TaskRewardManager
