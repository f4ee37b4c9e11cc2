package app.ads

import PrefStore.KeyValueStore
import config.StringDecoder

object PrivacyStore {
    val PRIVACY_KEY = StringDecoder.decode("", "")

    fun isPrivacyAgreed(): Boolean {
        return KeyValueStore.getInstance().getBoolean(PRIVACY_KEY, true)
    }

    /** 撤销隐私同意. */
    fun revokePrivacyAgreed() {
        KeyValueStore.getInstance().putBoolean(PRIVACY_KEY, false)
    }
}
