package app.ads

import config.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun fromJson(json: String): AdBid? {
    try {
        val jsonObject = JSONObject(json)
        return AdBid(
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optInt(StringDecoder.decode("", "")),
            jsonObject.optInt(StringDecoder.decode("", "")),
            jsonObject.optString(StringDecoder.decode("", "")),
            jsonObject.optInt(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException){
        return null
    }
}

fun AdBid.toJson(): JSONObject {
    val bundle = JSONObject()
    bundle.put(StringDecoder.decode("", ""), uuid)
    bundle.put(StringDecoder.decode("", ""), slotId)
    bundle.put(StringDecoder.decode("", ""), platformId)
    bundle.put(StringDecoder.decode("", ""), adId)
    bundle.put(StringDecoder.decode("", ""), price)
    return bundle
}
