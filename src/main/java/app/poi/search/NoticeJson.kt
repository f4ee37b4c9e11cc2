package app.poi.search

import config.StringDecoder as StringDecoder2
import org.json.JSONException
import org.json.JSONObject

// Parse JSON to NoticeItem
fun parse(jsonString: String?): NoticeItem? {
    return try {
        val json = JSONObject(jsonString ?: "")
        NoticeItem(
            title = json.optString(StringDecoder2.decode("", "")),
            content = json.optString(StringDecoder2.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

// Convert NoticeItem to JSON
fun NoticeItem.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder2.decode("", ""), title)
        put(StringDecoder2.decode("", ""), content)
    }
}
