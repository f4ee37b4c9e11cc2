package app.model4

data class TaskInfo(
    val taskPosition: String, val taskReward: Int
)
