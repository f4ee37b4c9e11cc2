package app.ads

import PrefStore.KeyValueStore
import config.StringDecoder

object AppPrefs {
    @JvmField
    val KEY_FIRST_ENABLED = StringDecoder.decode("", "")
    @JvmField
    val KEY_SECOND_ENABLED = StringDecoder.decode("", "")
    @JvmField
    val KEY_THIRD_ENABLED = StringDecoder.decode("", "")
    @JvmField
    val KEY_STYLE = StringDecoder.decode("", "")

    val style: Int
        get() = KeyValueStore.getInstance().getInt(KEY_STYLE, 1)


    val isFirstEnabled: Boolean
        get() = KeyValueStore.getInstance().getBoolean(KEY_FIRST_ENABLED, true)

    val isSecondEnabled: Boolean
        get() = KeyValueStore.getInstance().getBoolean(KEY_SECOND_ENABLED, true)

    val isThirdEnabled: Boolean
        get() = KeyValueStore.getInstance().getBoolean(KEY_THIRD_ENABLED, true)

    fun setStyle(style: Int) {
        KeyValueStore.getInstance().putInt(KEY_STYLE, style)
    }


    fun resetFirst() {
        KeyValueStore.getInstance().putBoolean(KEY_FIRST_ENABLED, false)
    }

    fun resetSecond() {
        KeyValueStore.getInstance().putBoolean(KEY_SECOND_ENABLED, false)
    }

    fun resetThird() {
        KeyValueStore.getInstance().putBoolean(KEY_THIRD_ENABLED, false)
    }


}
