package app.model4

/**
 * 奖励策略接口
 */
interface RewardPolicy {
    /**
     * 获取兑换比率
     */
    val rewardMultiplier: Float

    /**
     * 获取任务完成奖励
     */
    fun getCompleteReward(fromServer: Boolean): Int

    /**
     * 计算任务奖励
     */
    fun getTaskReward(completeTaskNum: Int): Int

    /**
     * 随机奖励
     */
    val randomBonus: Int

    /**
     * 每日限额
     */
    val dailyLimit: Int
}
