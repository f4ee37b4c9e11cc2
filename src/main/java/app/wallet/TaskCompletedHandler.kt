package app.wallet

import config.StringDecoder
import app.model4.TaskInfo

class TaskCompletedHandler(
    private val taskCompletedMessage: TaskInfo,
    private val fragment: CoinRewardFragment2,
) {
    fun handle() {
        if (taskCompletedMessage.position == StringDecoder.decode("", "")) {
            fragment.animateCoins(taskCompletedMessage.rewardAmount)
        }
    }
}
