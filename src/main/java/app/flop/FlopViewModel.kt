package app.flop

import android.app.Application
import app.api.TimeProvider
import app.config.ResourceViewModel
import app.file.keySuffix
import app.storage.KeyValueStore
import config.StringDecoder.decode as StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

class FlopViewModel(application: Application) : ResourceViewModel(application) {

    private val maxFlops = 5
    private val remainingKeyPrefix = StringDecoder("", "")
    private val flagKey = StringDecoder("", "")

    val remainingFlops = MutableStateFlow<Int>(
        KeyValueStore.getInstance().getInt(
            remainingKeyPrefix + keySuffix(TimeProvider.elapsedMillis()),
            30
        )
    )
    val flippedFlow = MutableStateFlow<Boolean>(
        KeyValueStore.getInstance().getBoolean(flagKey, true)
    )

    fun decrementRemainingFlops() {
        remainingFlops.value = remainingFlops.value - 1
        KeyValueStore.getInstance().putInt(
            remainingKeyPrefix + keySuffix(TimeProvider.elapsedMillis()),
            remainingFlops.value
        )
    }

    fun setFlipped(value: Boolean) {
        flippedFlow.value = value
        KeyValueStore.getInstance().putBoolean(flagKey, value)
    }
}
