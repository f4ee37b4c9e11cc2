package app.settings

import PrefStore.KeyValueStore
import config.StringDecoder

internal object SettingsPrefs {
    private val notificationKey = StringDecoder.decode("", "")
    private val bulletScreensKey = StringDecoder.decode("", "")
    private val vibrateKey = StringDecoder.decode("", "")

    val isNotificationOn: Boolean get() = KeyValueStore.instance().getBoolean(notificationKey, true)

    val isBulletScreensOn: Boolean get() = KeyValueStore.instance().getBoolean(bulletScreensKey, true)

    val isVibrateOn: Boolean get() = KeyValueStore.instance().getBoolean(vibrateKey, true)

    fun setNotificationOn(notificationSwitch: Boolean) {
        KeyValueStore.instance().putBoolean(notificationKey, notificationSwitch)
    }

    fun setBulletScreensOn(bulletScreensSwitch: Boolean) {
        KeyValueStore.instance().putBoolean(bulletScreensKey, bulletScreensSwitch)
    }

    fun setVibrateOn(vibrateSwitch: Boolean) {
        KeyValueStore.instance().putBoolean(vibrateKey, vibrateSwitch)
    }
}
