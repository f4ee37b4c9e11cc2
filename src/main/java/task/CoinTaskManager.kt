/*
 * CoinTaskManager is another name for app.task2.TaskRewardManager; same type.
 */
package task

typealias CoinTaskManager = app.task2.TaskRewardManager
