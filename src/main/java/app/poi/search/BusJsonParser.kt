package app.poi.search

import org.json.JSONException
import org.json.JSONObject
import config.StringDecoder as Decoder

/**
 * 将 JSON 字符串解析为 RideHailingInfo。
 * @param json JSON 字符串，为 null 时按空串处理
 * @return 解析结果，JSON 无效时返回 null
 */
fun parseBusRouteInfo(json: String?): RideHailingInfo? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        RideHailingInfo(
            jsonObject.optString(Decoder.decode("", "")),
            jsonObject.optString(Decoder.decode("", "")),
            jsonObject.optString(Decoder.decode("", "")),
            jsonObject.optString(Decoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

/**
 * 将 JSON 字符串解析为 RideHailingResponse。
 * @param json JSON 字符串，为 null 时按空串处理
 * @return 包含一个整数、一个字符串和嵌套的 RideHailingInfo，JSON 无效时返回 null
 */
fun parseBusResult(json: String?): RideHailingResponse? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        RideHailingResponse(
            jsonObject.optInt(Decoder.decode("", "")),
            jsonObject.optString(Decoder.decode("", "")),
            parseBusRouteInfo(
                jsonObject.optJSONObject(
                    Decoder.decode(
                        "",
                        ""
                    )
                )?.toString()
            )
        )
    } catch (e: JSONException) {
        null
    }
}
