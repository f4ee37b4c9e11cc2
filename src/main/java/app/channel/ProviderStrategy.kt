package app.channel

import android.net.Uri
import android.os.Bundle
import android.util.Log
import config.StringDecoder
import org.json.JSONObject

class ProviderStrategy : ChannelStrategy {

    override val platform: Platform
        get() = Platform.Fallback

    private val preferences by lazy {
        ChannelManager.appContext?.getSharedPreferences(StringDecoder.decode("", ""), 0)
    }

    private var cachedChannel: String? = null

    override fun get(): String? {
        if (cachedChannel == null) {
            cachedChannel = preferences?.getString(StringDecoder.decode("", ""), null)
        }
        if (cachedChannel == null) {
            // Query a content provider with this app's package name
            try {
                val extras = Bundle()
                extras.putString(StringDecoder.decode("", ""), ChannelManager.appContext?.packageName)
                val uri = Uri.parse(StringDecoder.decode("", ""))
                val result = ChannelManager.appContext?.contentResolver?.call(uri, StringDecoder.decode("", ""), null, extras)
                if (result != null) {
                    val json = result.getString(StringDecoder.decode("", ""))
                    Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + json)
                    if (json != null) {
                        val obj = JSONObject(json)
                        if (obj.optInt(StringDecoder.decode("", "")) == 0) {
                            cachedChannel = obj.optString(StringDecoder.decode("", ""))
                            preferences?.edit()?.putString(StringDecoder.decode("", ""), cachedChannel)?.apply()
                        } else {
                            obj.optString(StringDecoder.decode("", ""))
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e)
            }
        }
        return cachedChannel
    }
}
