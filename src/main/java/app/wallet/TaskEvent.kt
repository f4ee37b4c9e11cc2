package app.wallet

/** The task-done event on the bus: the wallet's name for [app.model4.TaskInfo], which the task reporter posts. */
typealias TaskEvent = app.model4.TaskInfo
