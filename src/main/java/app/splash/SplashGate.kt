package app.splash

import config.StringDecoder
import app.devicecheck.AdDeviceInfo
import PrefStore.KeyValueStore as PrefStore

object SplashGate {

    private val shownKey = StringDecoder.decode("", "")

    fun markShown() {
        PrefStore.edit().putBoolean(shownKey, true)
    }

    fun canShow(): Boolean {
        ads.platform.config.AdEventTracker.config().recordShown()
        return AdDeviceInfo.isAllowed()
    }
}
