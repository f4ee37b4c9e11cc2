package app.config

import com.google.gson.Gson

/** Reads the remote config's JSON text into [RemoteConfig]. */
object DispatcherHolder {
    /**
     * Null or empty text gives null; malformed JSON throws.
     */
    fun parse(json: String?): RemoteConfig? = Gson().fromJson(json, RemoteConfig::class.java)
}
