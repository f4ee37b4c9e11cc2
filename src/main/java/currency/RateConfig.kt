/*
 * Gives currency code app.task2.TaskRewardManager under the name RateConfig; CoinRate names it
 * too.
 */
package currency

typealias RateConfig = app.task2.TaskRewardManager
