/*
 * TaskCompletedMessage names app.model4.TaskInfo, as events.CoinRewardEvent also does.
 */
package message

typealias TaskCompletedMessage = app.model4.TaskInfo
