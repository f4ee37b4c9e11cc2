package events

/** The task-completed message ([app.model4.TaskInfo]) under the name the task dialog observes it by. */
typealias CoinRewardEvent = app.model4.TaskInfo
