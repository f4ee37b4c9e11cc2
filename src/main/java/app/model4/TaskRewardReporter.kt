package app.model4

import ad.report.AdEvent
import app.ads.FirstTaskManager
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator
import PrefStore.KeyValueStore
import config.StringDecoder
import app.task2.TaskReporter
import app.wallet.WalletManager

class TaskRewardReporter : TaskReporter {

    val flagKey = StringDecoder.decode("", "")
    val counterKey = StringDecoder.decode("", "")

    val policy: RewardPolicy
        get() = RemoteRewardPolicy

    /**
     * 汇报任务完成
     */
    override fun reportTask(taskPosition: String, serverTaskParams: AdEvent?) {
        val completedCount = KeyValueStore.getInstance().getInt(counterKey, 0)
        KeyValueStore.getInstance().setInt(counterKey, completedCount + 1)

        val reward = policy.getTaskReward(completedCount)
        val balance = WalletManager.amountState
        balance.value = balance.value + reward

        val taskInfo = TaskInfo(taskPosition, reward)
        ServiceLocator.getService(EventRegistry::class.java)
            .post(TaskInfo::class.java.name, taskInfo, 0L)
    }

    override fun isTaskDone(): Boolean {
        return KeyValueStore.getInstance().getBoolean(flagKey, true)
    }

    override fun submitResult(fromServer: Boolean, isCompeted: Boolean, serverTaskParams: AdEvent?) {
        FirstTaskManager.clearOverride()

        val reward = if (isCompeted) policy.getCompleteReward(fromServer) else 0
        val balance = WalletManager.amountState
        balance.value = balance.value + reward
        KeyValueStore.getInstance().setBoolean(flagKey, false)

        val rewardEvent = Reward(reward)
        ServiceLocator.getService(EventRegistry::class.java)
            .post(Reward::class.java.name, rewardEvent, 0L)
    }

    override fun getProgress(): Float = policy.rewardMultiplier
}
