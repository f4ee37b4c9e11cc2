package app.wallet

import app.api.SessionClock
import config.StringDecoder
import app.file.keySuffix
import PrefStore.KeyValueStore as EventHub2
import kotlin.math.max

object AdViewCounter {

    @JvmField
    val keyPrefix = StringDecoder.decode("", "")

    fun getAdViewCount() = EventHub2.instance.getInt("$keyPrefix${keySuffix(SessionClock.elapsedMillis())}", 0)

    fun setAdViewCount(adViewCount: Int) {
        EventHub2.instance.putInt("$keyPrefix${keySuffix(SessionClock.elapsedMillis())}", adViewCount)
    }

    fun incrementAdViewCount() {
        EventHub2.instance.putInt("$keyPrefix${keySuffix(SessionClock.elapsedMillis())}", getAdViewCount() + 1)
    }

    fun reduceAdViewCount(consumeAdSize: Int) {
        EventHub2.instance.putInt("$keyPrefix${keySuffix(SessionClock.elapsedMillis())}", max(getAdViewCount() - consumeAdSize, 0))
    }
}
