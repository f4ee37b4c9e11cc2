/*
 * TaskManager is another name for app.task2.TaskRewardManager, one type.
 */
package tasks

typealias TaskManager = app.task2.TaskRewardManager
