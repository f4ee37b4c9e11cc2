package app.share

import android.webkit.JavascriptInterface
import org.json.JSONObject
import tracker.AdEventTracker as AdConfig
import app.context.AppContextHolder as AppContext
import app.devicecheck.AdPolicy
import com.b.w.mobile.ui.core.R
import config.StringDecoder.decode

class JsBridge {

    @JavascriptInterface
    fun getUserInfo(): String {
        val responseText =
            try {
                val jsonObject = JSONObject()
                val firstKey = decode("", "")
                AdConfig.instance().track()
                jsonObject.put(firstKey, AdPolicy.getCheckSupport().toString())
                jsonObject.put(decode("", ""), AppContext.getInstance().appContext.resources.getString(R.string.A3llAl604ll))

                jsonObject.toString()
            } catch (exception: Exception) {
                ""
            }
        return responseText
    }
}
