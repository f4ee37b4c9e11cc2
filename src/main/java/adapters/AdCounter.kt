package adapters

import PrefStore.KeyValueStore
import config.StringDecoder

// Counter persisted in the key-value store, restored on first access.
object AdCounter {

    val countKey = StringDecoder.decode("", "")
    var count: Int = KeyValueStore.getInstance().getInt(StringDecoder.decode("", ""), 0)
        private set

    fun increment() {
        count++
        KeyValueStore.getInstance().putInt(countKey, count)
    }
}
