package app.wallet

import config.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseTierList(json: String?): RateTierList? {
    return try {
        val array = JSONArray(json ?: "")
        val list = mutableListOf<RateTier>()
        for (i in 0 until array.length()) {
            val tier = parseTier(array.optJSONObject(i).toString())
            if (tier != null) {
                list += tier
            }
        }
        RateTierList(list)
    } catch (e: JSONException) {
        null
    }
}

fun parseTier(json: String?): RateTier? {
    return try {
        val obj = JSONObject(json ?: "")
        RateTier(
            level = obj.optInt(StringDecoder.decode("", "")),
            cnt = obj.optInt(StringDecoder.decode("", "")),
            rate = obj.optString(StringDecoder.decode("", "")),
        )
    } catch (e: JSONException) {
        null
    }
}
