package config

/** The coin rate's source, as the reward page names it. */
typealias ConfigManager = app.task2.TaskRewardManager
