package app.wallet

import app.api.ClockSource
import config.StringDecoder
import app.file.keySuffix
import app.wallet.EventHub2
import kotlin.math.max

object AdViewCounter {

    @JvmField
    val keyPrefix = StringDecoder.decode("", "")

    fun getAdViewCount() = EventHub2.instance.getInt("$keyPrefix${keySuffix(ClockSource.SessionClock.elapsedMillis())}", 0)

    fun setAdViewCount(adViewCount: Int) {
        EventHub2.instance.putInt("$keyPrefix${keySuffix(ClockSource.SessionClock.elapsedMillis())}", adViewCount)
    }

    fun incrementAdViewCount() {
        EventHub2.instance.putInt("$keyPrefix${keySuffix(ClockSource.SessionClock.elapsedMillis())}", getAdViewCount() + 1)
    }

    fun reduceAdViewCount(consumeAdSize: Int) {
        EventHub2.instance.putInt("$keyPrefix${keySuffix(ClockSource.SessionClock.elapsedMillis())}", max(getAdViewCount() - consumeAdSize, 0))
    }
}
