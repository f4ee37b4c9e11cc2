package app.reward2

import android.app.Application
import config.StringDecoder as StringDecoder2
import PrefStore.KeyValueStore
import app.api.ClockSource
import app.config.ResourceViewModel
import app.file.keySuffix
import kotlinx.coroutines.flow.MutableStateFlow

// region ViewModel

class RewardViewModel(application: Application) : ResourceViewModel(application) {

    private val freeKeyPrefix = StringDecoder2.decode("", "")

    private val awardedKeyPrefix = StringDecoder2.decode("", "")

    private val remainderKey = StringDecoder2.decode("", "")

    private val increaseKey = StringDecoder2.decode("", "")

    private val enabledKey = StringDecoder2.decode("", "")

    private val maxRemainder = 5

    val freeTimes = MutableStateFlow(
        KeyValueStore.get().getInt(
            buildString {
                append(freeKeyPrefix)
                append(keySuffix(ClockSource.SessionClock.elapsedMillis()))
            },
            0
        )
    )

    val remainderTimes = MutableStateFlow(
        KeyValueStore.get().getInt(
            buildString {
                append(remainderKey)
                append(keySuffix(ClockSource.SessionClock.elapsedMillis()))
            },
            30
        )
    )

    val increaseTimes = MutableStateFlow(
        KeyValueStore.get().getInt(
            buildString {
                append(increaseKey)
                append(keySuffix(ClockSource.SessionClock.elapsedMillis()))
            },
            5
        )
    )

    val enabled = MutableStateFlow(KeyValueStore.get().getBoolean(enabledKey, true))

    val tiers = MutableStateFlow(
        listOf(
            TierStatus(statusFor(1), 1),
            TierStatus(statusFor(2), 2),
            TierStatus(statusFor(3), 3),
            TierStatus(statusFor(4), 4)
        )
    )

    fun grantFreeTime() {
        freeTimes.value += 1
        KeyValueStore.get().putInt(
            buildString {
                append(freeKeyPrefix)
                append(keySuffix(ClockSource.SessionClock.elapsedMillis()))
            },
            freeTimes.value
        )
        remainderTimes.value = remainderTimes.value - 1
        KeyValueStore.get().putInt(
            buildString {
                append(remainderKey)
                append(keySuffix(ClockSource.SessionClock.elapsedMillis()))
            },
            remainderTimes.value
        )
        tiers.value = listOf(
            TierStatus(statusFor(1), 1),
            TierStatus(statusFor(2), 2),
            TierStatus(statusFor(3), 3),
            TierStatus(statusFor(4), 4)
        )
    }

    fun setEnabled(value: Boolean) {
        enabled.value = value
        KeyValueStore.get().putBoolean(enabledKey, value)
    }

    fun resetRemainder() {
        remainderTimes.value = maxRemainder
        KeyValueStore.get().putInt(
            buildString {
                append(remainderKey)
                append(keySuffix(ClockSource.SessionClock.elapsedMillis()))
            },
            remainderTimes.value
        )
        increaseTimes.value = increaseTimes.value - 1
        KeyValueStore.get().putInt(
            buildString {
                append(increaseKey)
                append(keySuffix(ClockSource.SessionClock.elapsedMillis()))
            },
            increaseTimes.value
        )
    }

    fun claimTier(needTime: Int) {
        KeyValueStore.get().putBoolean(
            buildString {
                append(awardedKeyPrefix)
                append(keySuffix(ClockSource.SessionClock.elapsedMillis()))
                append("_$needTime")
            },
            true
        )
        tiers.value = listOf(
            TierStatus(statusFor(1), 1),
            TierStatus(statusFor(2), 2),
            TierStatus(statusFor(3), 3),
            TierStatus(statusFor(4), 4)
        )
    }

    fun statusFor(index: Int): Int {
        // One for reaching the tier, one more once it has been awarded
        val unlocked = if (freeTimes.value >= index) 1 else 0
        val awarded = KeyValueStore.get().getBoolean(
            buildString {
                append(awardedKeyPrefix)
                append(keySuffix(ClockSource.SessionClock.elapsedMillis()))
                append("_$index")
            },
            false
        )
        return if (awarded) unlocked + 1 else unlocked
    }

    /** The tier the last spin counts toward, for the tier list to scroll to; -1 before a spin. */
    val pageIndex = MutableStateFlow(-1)

    /** A spin has landed: the tier list shows the tier it counts toward. */
    fun spin() {
        pageIndex.value = freeTimes.value.coerceAtMost(tiers.value.size - 1)
    }

    fun buildTierCosts() {
        listOf(2, 8, 7)
    }
}

// endregion
