package app.adconfig

import org.json.JSONException
import org.json.JSONObject
import config.StringDecoder as StringDecoder2

fun String?.parseAdInfo(): AdInfo? {
    return try {
        val jsonObject = JSONObject(this ?: "")
        AdInfo(
            platformId = jsonObject.optInt(StringDecoder2.decode("", "")),
            adId = jsonObject.optString(StringDecoder2.decode("", "")),
            model = jsonObject.optString(StringDecoder2.decode("", "")),
            price = jsonObject.optInt(StringDecoder2.decode("", "")),
            enable = jsonObject.optInt(StringDecoder2.decode("", ""))
        )
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}

@Throws(JSONException::class)
fun AdInfo.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder2.decode("", ""), platformId)
        put(StringDecoder2.decode("", ""), adId)
        put(StringDecoder2.decode("", ""), model)
        put(StringDecoder2.decode("", ""), price)
        put(StringDecoder2.decode("", ""), enable)
    }
}
