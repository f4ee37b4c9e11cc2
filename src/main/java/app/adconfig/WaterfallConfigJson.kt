package app.adconfig

import config.StringDecoder.decode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun String?.parseWaterfallConfig(): WaterfallConfig? {
    try {
        val jsonObject = JSONObject(this ?: "")
        val jsonArray = jsonObject.optJSONArray(decode("", ""))
        var waterfallAdList: MutableList<AdInfo>? = null
        if (jsonArray != null) {
            waterfallAdList = mutableListOf()
            for (i in 0 until jsonArray.length()) {
                waterfallAdList.add(jsonArray.optJSONObject(i).toString().parseAdInfo() ?: continue)
            }
        }
        return WaterfallConfig(waterfallAdList)
    } catch (e: JSONException) {
    }
    return null
}

@Throws(JSONException::class)
fun WaterfallConfig.toJson(): JSONObject {
    val jsonObject = JSONObject()
    val jsonArray = JSONArray()
    this.waterfall?.forEach {
        jsonArray.put(it.toJson())
    }
    jsonObject.put(decode("", ""), jsonArray)
    return jsonObject
}
