package app.wallet

import config.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun WithdrawCondition.chapterToJson(): JSONObject {
    val obj = JSONObject()
    obj.put(
        StringDecoder.decode("", ""),
        flag
    )
    obj.put(
        StringDecoder.decode("", ""),
        viewCount
    )
    obj.put(
        StringDecoder.decode("", ""),
        needViewCount
    )
    obj.put(
        StringDecoder.decode("", ""),
        loginDay
    )
    obj.put(
        StringDecoder.decode("", ""),
        needLoginDays
    )
    obj.put(
        StringDecoder.decode("", ""),
        canWithDraw
    )
    return obj
}

@Throws(JSONException::class)
fun Section.sectionToJson(): JSONObject {
    val obj = JSONObject()
    obj.put(
        StringDecoder.decode("", ""),
        amount
    )
    val array = JSONArray()
    val list: List<CoinBalance?>? = items
    if (list != null) {
        for (item in list) {
            array.put(
                if (item != null) {
                    item.itemToJson()
                } else {
                    null
                }
            )
        }
    }
    obj.put(
        StringDecoder.decode("", ""),
        array
    )
    obj.put(
        StringDecoder.decode("", ""),
        title
    )
    return obj
}

fun CoinBalance.itemToJson(): JSONObject {
    val obj = JSONObject()
    obj.put(
        StringDecoder.decode("", ""),
        coin
    )
    obj.put(
        StringDecoder.decode("", ""),
        remain
    )
    obj.put(
        StringDecoder.decode("", ""),
        additional?.chapterToJson()
    )
    return obj
}

fun parseChapter(json: String?): WithdrawCondition? = try {
    val obj = JSONObject(json.orEmpty())
    WithdrawCondition(
        flag = obj.optString(StringDecoder.decode("", "")),
        viewCount = obj.optInt(StringDecoder.decode("", "")),
        needViewCount = obj.optInt(StringDecoder.decode("", "")),
        loginDay = obj.optInt(StringDecoder.decode("", "")),
        needLoginDays = obj.optInt(StringDecoder.decode("", "")),
        canWithDraw = obj.optBoolean(StringDecoder.decode("", "")),
    )
} catch (_: JSONException) {
    null
}

fun parseSection(json: String?): Section? = try {
    val obj = JSONObject(json.orEmpty())
    val sectionId = obj.optInt(StringDecoder.decode("", ""))
    var items: List<CoinBalance?>? = null
    obj.optJSONArray(StringDecoder.decode("", ""))?.let { array ->
        items = buildList {
            for (i in 0 until array.length()) {
                add(parseItem(array.optJSONObject(i).toString()))
            }
        }
    }
    val title = obj.optString(StringDecoder.decode("", ""))
    Section(amount = sectionId, items = items?.filterNotNull(), title = title)
} catch (_: JSONException) {
    null
}

fun parseItem(json: String?): CoinBalance? = try {
    val obj = JSONObject(json.orEmpty())
    CoinBalance(
        coin = obj.optInt(StringDecoder.decode("", "")),
        remain = obj.optInt(StringDecoder.decode("", "")),
        additional = parseChapter(obj.optJSONObject(StringDecoder.decode("", ""))?.toString()),
    )
} catch (_: JSONException) {
    null
}
