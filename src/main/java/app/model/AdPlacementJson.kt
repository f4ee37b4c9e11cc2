package app.model

import config.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/** Returns null when the JSON cannot be parsed. */
fun parseAdPlacement(json: String?): AdPlacement? {
    return try {
        val body = JSONObject(json ?: "")

        AdPlacement(
            duration = body.optInt(StringDecoder.decode("", "")),
            platformId = body.optInt(StringDecoder.decode("", "")),
            platformAppId = body.optString(StringDecoder.decode("", "")),
            platformAdId = body.optString(StringDecoder.decode("", ""))
        )
    } catch (ignore: JSONException) { null }
}

@Throws(JSONException::class)
fun AdPlacement.toJson(): JSONObject {
    val body = JSONObject()

    body.put(StringDecoder.decode("", ""), duration)

    body.put(StringDecoder.decode("", ""), platformId)
    body.put(StringDecoder.decode("", ""), platformAppId)
    body.put(StringDecoder.decode("", ""), platformAdId)

    return body
}
