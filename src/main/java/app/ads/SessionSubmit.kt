package app.ads

import api.ClockSource
import task2.AdLoader2
import wallet.WalletManager

internal fun submitSession() {
    AdLoader2.submitResult(false)
    WalletManager.recordSessionTime(ClockSource.SessionClock.elapsedMillis())
}
