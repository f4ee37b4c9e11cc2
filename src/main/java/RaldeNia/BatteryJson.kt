package RaldeNia

import org.json.JSONException
import org.json.JSONObject
import config.StringDecoder

fun parseBattery(json: String?): GeoLocation? = try {
    val j = JSONObject(json ?: "")
    GeoLocation(
        j.optString(StringDecoder.decode("","")),
        j.optString(StringDecoder.decode("","")),
        j.optString(StringDecoder.decode("","")),
        j.optDouble(StringDecoder.decode("","")),
        j.optDouble(StringDecoder.decode("",""))
    )
} catch (e: JSONException) { null }

fun parseApiResponse(json: String?): ApiResponse? = try {
    val j = JSONObject(json ?: "")
    ApiResponse(
        j.optInt(StringDecoder.decode("","")),
        j.optString(StringDecoder.decode("","")),
        parseBattery(j.optJSONObject(StringDecoder.decode("",""))?.toString())
    )
} catch (e: JSONException) {
    null
}

fun ApiResponse.toJsonEvent() = org.json.JSONObject().apply {
    put(StringDecoder.decode("",""), code)
    put(StringDecoder.decode("",""), message)
    put(StringDecoder.decode("",""), data?.toJsonEntry())
}

fun GeoLocation.toJsonEntry() = org.json.JSONObject().apply {
    put(StringDecoder.decode("",""), province)
    put(StringDecoder.decode("",""), city)
    put(StringDecoder.decode("",""), county)
    put(StringDecoder.decode("",""), lat)
    put(StringDecoder.decode("",""), lon)
}
