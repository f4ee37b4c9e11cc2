package app.model4

/**
 * 奖励实体类（线程安全）
 */
data class Reward(
    val taskReward: Int
)
