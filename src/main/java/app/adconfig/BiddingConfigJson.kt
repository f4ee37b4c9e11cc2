package app.adconfig

import config.StringDecoder.decode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun String?.parseBiddingConfig(): BiddingConfig? {
    try {
        val jsonObject = JSONObject(this ?: "")
        val biddingTime = jsonObject.optInt(decode("", ""))
        val jsonArray = jsonObject.optJSONArray(decode("", ""))
        var biddingAdList: MutableList<AdInfo>? = null
        if (jsonArray != null) {
            biddingAdList = mutableListOf()
            for (i in 0 until jsonArray.length()) {
                biddingAdList.add(jsonArray.optJSONObject(i).toString().parseAdInfo() ?: continue)
            }
        }
        return BiddingConfig(biddingTime, biddingAdList)
    } catch (e: JSONException) {
    }
    return null
}

@Throws(JSONException::class)
fun BiddingConfig.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(decode("", ""), this.biddingTime)
    val jsonArray = JSONArray()
    this.waterfall?.forEach {
        jsonArray.put(it.toJson())
    }
    jsonObject.put(decode("", ""), jsonArray)
    return jsonObject
}
