package app.wallet

import app.model4.TaskInfo
import config.StringDecoder

class TaskCompletedAction(private val taskCompletedMessage: TaskInfo, private val activity: CoinRewardActivity) {

    operator fun invoke() {
        if (taskCompletedMessage.position == StringDecoder.decode("", "")) {
            CoinRewardActivity.callShowCoinGain(activity, taskCompletedMessage.amount)
        }
    }
}
