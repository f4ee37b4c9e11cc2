package ad.report

data class TaskRecord(
    val code: Int,
    val taskPosition: String,
    val taskReward: Int
)
