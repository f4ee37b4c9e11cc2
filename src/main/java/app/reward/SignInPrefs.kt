package app.reward

import config.StringDecoder
import app.api.SessionClock as ClockSource
import app.file.floorToDay as dayKey

object SignInPrefs {
    private val KEY_SIGN_COUNT = StringDecoder.decode("", "")
    private val KEY_LAST_SIGN_DATE = StringDecoder.decode("", "")
    private val KEY_POPUP_SHOWN = StringDecoder.decode("", "")

    fun getSignCount(): Int =
        PrefStore.KeyValueStore.instance().getInt(KEY_SIGN_COUNT, 0)

    fun setSignCount(days: Int) {
        PrefStore.KeyValueStore.instance().putInt(KEY_SIGN_COUNT, days)
    }

    fun isSignedToday(): Boolean {
        val store = PrefStore.KeyValueStore.instance()
        val lastDate = store.getLong(KEY_LAST_SIGN_DATE, 0L)
        if (lastDate == 0L) return false
        return lastDate == dayKey(ClockSource.elapsedMillis())
    }

    fun saveLastSignDate() {
        PrefStore.KeyValueStore.instance()
            .putLong(KEY_LAST_SIGN_DATE, dayKey(ClockSource.elapsedMillis()))
    }

    fun isPopupShownToday(): Boolean {
        return PrefStore.KeyValueStore.instance()
            .getBoolean(KEY_POPUP_SHOWN + dayKey(ClockSource.elapsedMillis()), false)
    }

    fun markPopupShown() {
        PrefStore.KeyValueStore.instance()
            .putBoolean(KEY_POPUP_SHOWN + dayKey(ClockSource.elapsedMillis()), true)
    }
}
