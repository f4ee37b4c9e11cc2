package app.poi.search

import config.StringDecoder as StringDecoder2
import org.json.JSONException
import org.json.JSONObject

object ApiResponseParser {
    fun parseResponse(json: String?): ApiResponse2? {
        return try {
            val jsonObject = JSONObject(json ?: "")
            val code = jsonObject.optString(StringDecoder2.decode(",oqejb`w", 22))
            val msg = jsonObject.optString(StringDecoder2.decode("moh",-14))
            val itemsJsonArray = jsonObject.optJSONArray(StringDecoder2.decode("ngja",-16))
            val items = itemsJsonArray?.let {
                (0 until it.length()).map { index ->
                    val itemJson = it.optJSONObject(index).toString()
                    parseBusLine(itemJson)
                }.filterNotNull()
            }
            ApiResponse2(code, msg, items)
        } catch (e: JSONException) {
            null
        }
    }

    fun parseBusLine(json: String): BusLine? {
        return try {
            val jsonObject = JSONObject(json)
            val busName = jsonObject.optString(StringDecoder2.decode(".h`aq",-12))
            val lineFirstTime = jsonObject.optString(StringDecoder2.decode("ll`aofgqrl`aefcqbs",181))
            val lineLatTime = jsonObject.optString(StringDecoder2.decode("oaalab`",-12))
            BusLine(busName, lineFirstTime, lineLatTime)
        } catch (e: JSONException) {
            null
        }
    }
}
