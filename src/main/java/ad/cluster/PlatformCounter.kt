package ad.cluster

import config.StringDecoder
import PrefStore.KeyValueStore

/**
 * Per-day counters kept in the key-value store; every key starts from today's day index.
 */
object PlatformCounter {

    @JvmField
    val totalKeySuffix = StringDecoder.decode("", "")
    @JvmField
    val slotKeySuffix = StringDecoder.decode("", "")
    @JvmField
    val slotKeyFormat = StringDecoder.decode("", "")
    @JvmField
    val platformKeyFormat = StringDecoder.decode("", "")

    val todayTotalCount: Int
        get() {
            val day = AdSdkManager.DayKey.getDayIndex(System.currentTimeMillis())
            return KeyValueStore.get().getInt("$day$totalKeySuffix", 0)
        }

    fun getTodayCount(platformId: Int): Int {
        val day = AdSdkManager.DayKey.getDayIndex(System.currentTimeMillis())
        return KeyValueStore.get().getInt(String.format(platformKeyFormat, platformId, day), 0)
    }

    fun getTodaySlotCount(platformId: Int, slot: String): Int {
        val day = AdSdkManager.DayKey.getDayIndex(System.currentTimeMillis())
        return KeyValueStore.get().getInt(String.format(slotKeyFormat, platformId, day, slot), 0)
    }

    fun getTodayCountForSlot(slot: Int): Int {
        val day = AdSdkManager.DayKey.getDayIndex(System.currentTimeMillis())
        return KeyValueStore.get().getInt("$day$slotKeySuffix$slot", 0)
    }

    fun incrementTodayTotal() {
        val current = todayTotalCount
        val day = AdSdkManager.DayKey.getDayIndex(System.currentTimeMillis())
        KeyValueStore.get().putInt("$day$totalKeySuffix", current + 1)
    }

    fun incrementTodayCount(platformId: Int) {
        val current = getTodayCount(platformId)
        val day = AdSdkManager.DayKey.getDayIndex(System.currentTimeMillis())
        KeyValueStore.get().putInt(String.format(platformKeyFormat, platformId, day), current + 1)
    }

    fun incrementTodaySlotCount(platformId: Int, slot: String) {
        val current = getTodaySlotCount(platformId, slot)
        val day = AdSdkManager.DayKey.getDayIndex(System.currentTimeMillis())
        KeyValueStore.get().putInt(String.format(slotKeyFormat, platformId, day, slot), current + 1)
    }

    fun incrementTodayCountForSlot(slot: Int) {
        val current = getTodayCountForSlot(slot)
        val day = AdSdkManager.DayKey.getDayIndex(System.currentTimeMillis())
        KeyValueStore.get().putInt("$day$slotKeySuffix$slot", current + 1)
    }
}
