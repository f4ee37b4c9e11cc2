package app.model4

import app.config.AppConfigManager
import app.task2.TaskRewardManager

/**
 * 远程奖励策略
 */
object RemoteRewardPolicy : RewardPolicy {

    override val rewardMultiplier: Float
        get() = AppConfigManager.getLimitsOrDefault().tokenRate.toFloat().takeIf { it != 0f } ?: 100f

    override fun getCompleteReward(fromServer: Boolean): Int {
        return if (fromServer) {
            if (TaskRewardManager.shared.isTaskDone()) {
                AppConfigManager.getLimitsOrDefault().noviceDoubleRewardGet.takeIf { it != 0 } ?: 1332
            } else {
                (AppConfigManager.getLimitsOrDefault().noviceDoubleRewardGet.takeIf { it != 0 } ?: 1332) - (AppConfigManager.getLimitsOrDefault().noviceRewardGet.takeIf { it != 0 } ?: 666)
            }
        } else {
            AppConfigManager.getLimitsOrDefault().noviceRewardGet.takeIf { it != 0 } ?: 666
        }
    }

    override fun getTaskReward(completeTaskNum: Int): Int {
        val basePool =
            (AppConfigManager.getLimitsOrDefault().rewardCeilingValue.takeIf { it != 0 } ?: 5000) - (AppConfigManager.getLimitsOrDefault().noviceDoubleRewardGet.takeIf { it != 0 } ?: 1332)

        val rewardPoints = when {
            completeTaskNum < 3 -> basePool * 133 / 1000f
            completeTaskNum < 6 -> basePool * 73 / 1000f
            completeTaskNum < 10 -> basePool * 28 / 1000f
            completeTaskNum < 14 -> basePool * 13 / 1000f
            completeTaskNum < 18 -> basePool * 5 / 1000f
            completeTaskNum < 22 -> basePool * 1 / 1000f
            else -> return 1
        }
        return rewardPoints.toInt()
    }

    override val randomBonus: Int
        get() = (1..10).random()

    override val dailyLimit: Int
        get() = AppConfigManager.getLimitsOrDefault().rewardCeilingValue.takeIf { it != 0 } ?: 5000
}
