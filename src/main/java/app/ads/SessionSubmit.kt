package app.ads

import app.api.SessionClock
import app.task2.TaskRewardManager as AdLoader2
import app.wallet.WalletManager

internal fun submitSession() {
    AdLoader2.submitResult(false)
    WalletManager.setLastTime(SessionClock.elapsedMillis())
}
