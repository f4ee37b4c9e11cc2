package app.model4

data class TaskInfo(
    val taskPosition: String, val taskReward: Int
) {
    // The names the task-completed observers read.
    val position: String get() = taskPosition
    val rewardAmount: Int get() = taskReward
    val coinNum: Int get() = taskReward
    val taskName: String get() = taskPosition
    val action: String get() = taskPosition
    val rewardCoins: Int get() = taskReward
    val amount: Int get() = taskReward
    val coins: Int get() = taskReward
}
