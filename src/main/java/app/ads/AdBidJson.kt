package app.ads

import org.json.JSONException
import org.json.JSONObject

fun fromJson(json: String): AdBid? {
    try {
        val jsonObject = JSONObject(json)
        return AdBid(
            jsonObject.optString(MessageStrings.StringDecoder.decode("", "")),
            jsonObject.optInt(MessageStrings.StringDecoder.decode("", "")),
            jsonObject.optInt(MessageStrings.StringDecoder.decode("", "")),
            jsonObject.optString(MessageStrings.StringDecoder.decode("", "")),
            jsonObject.optInt(MessageStrings.StringDecoder.decode("", ""))
        )
    } catch (e: JSONException){
        return null
    }
}

fun AdBid.toJson(): JSONObject {
    val bundle = JSONObject()
    bundle.put(MessageStrings.StringDecoder.decode("", ""), uuid)
    bundle.put(MessageStrings.StringDecoder.decode("", ""), slotId)
    bundle.put(MessageStrings.StringDecoder.decode("", ""), platformId)
    bundle.put(MessageStrings.StringDecoder.decode("", ""), adId)
    bundle.put(MessageStrings.StringDecoder.decode("", ""), price)
    return bundle
}
