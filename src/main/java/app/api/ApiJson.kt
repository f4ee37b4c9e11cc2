package app.api

import config.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * 从JSON字符串解析为ClockSource对象，解析失败时返回null
 */
fun parseTimestamp(json: String): ClockSource? {
    return try {
        val jsonObject = JSONObject(json)
        ClockSource(
            timestamp = jsonObject.optLong(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}
/**
 * 从JSON字符串解析为ApiResponse对象，解析失败时返回null
 */
fun parseApiResponse(json: String): ApiResponse? {
    return try {
        val jsonObject = JSONObject(json)
        ApiResponse(
            code = jsonObject.optInt(StringDecoder.decode("", "")),
            msg = jsonObject.optString(StringDecoder.decode("", "")),
            data = jsonObject.optJSONObject(StringDecoder.decode("", ""))?.toString()?.let {
                parseTimestamp(it)
            }
        )
    } catch (e: JSONException) {
        null
    }
}
/**
 * 将ClockSource对象转换为JSONObject
 */
@Throws(JSONException::class)
fun ClockSource.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), timestamp)
    }
}
/**
 * 将ApiResponse对象转换为JSONObject
 */
@Throws(JSONException::class)
fun ApiResponse.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), code)
        put(StringDecoder.decode("", ""), msg)
        put(StringDecoder.decode("", ""), data?.toJson())
    }
}
