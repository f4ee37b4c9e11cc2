package app.splash

import config.StringDecoder
import app.devicecheck.AdPolicy as AdDeviceInfo
import PrefStore.KeyValueStore as PrefStore

object SplashGate {

    private val shownKey = StringDecoder.decode("", "")

    fun markShown() {
        PrefStore.edit().putBoolean(shownKey, true)
    }

    fun canShow(): Boolean {
        tracker.AdEventTracker.instance().track()
        return AdDeviceInfo.isAllowed()
    }
}
