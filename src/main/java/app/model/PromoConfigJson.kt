package app.model

import config.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/** Returns null when the JSON cannot be parsed. */
fun parsePromoConfig(json: String?): DeepLinkAd? {
    return try {
        val body = JSONObject(json ?: "")
        DeepLinkAd(
            deepLink = body.optString(StringDecoder.decode("", "")),
            coverUrl = body.optString(StringDecoder.decode("", "")),
            linkUrl = body.optString(StringDecoder.decode("", "")),
            channel = body.optString(StringDecoder.decode("", "")),
            taskId = body.optString(StringDecoder.decode("", "")),
        )
    } catch (ignore: JSONException) { null }
}

@Throws(JSONException::class)
fun DeepLinkAd.toJson(): JSONObject {
    val body = JSONObject()

    body.put(StringDecoder.decode("", ""), getDeepLinkValue())
    body.put(StringDecoder.decode("", ""), getCoverUrlValue())
    body.put(StringDecoder.decode("", ""), getLinkUrlValue())
    body.put(StringDecoder.decode("", ""), getChannelValue())
    body.put(StringDecoder.decode("", ""), getTaskIdValue())

    return body
}
