package app.adconfig

import config.StringDecoder.decode
import org.json.JSONException
import org.json.JSONObject

fun String?.parseAdConfig(): AdSlot? {
    try {
        val jsonObject = JSONObject(this ?: "")
        val slotId = jsonObject.optInt(decode("", ""))
        val slotId2 = jsonObject.optString(decode("", ""))
        val enable = jsonObject.optInt(decode("", ""))
        val globalTime = jsonObject.optInt(decode("", ""))
        val biddingAD = jsonObject.optJSONObject(decode("", ""))?.toString().parseBiddingConfig()
        val priceAD = jsonObject.optJSONObject(decode("", ""))?.toString().parseParallelConfig()
        val waterfall = jsonObject.optJSONObject(decode("", ""))?.toString().parseWaterfallConfig()
        return AdSlot(
            slotId,
            slotId2,
            enable,
            globalTime,
            biddingAD,
            priceAD,
            waterfall
        )
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return null
}

@Throws(JSONException::class)
fun AdSlot.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(decode("", ""), this.slotId)
    jsonObject.put(decode("", ""), this.slotId2)
    jsonObject.put(decode("", ""), this.enable)
    jsonObject.put(decode("", ""), this.globalTime)
    jsonObject.put(decode("", ""), this.biddingAD?.toJson())
    jsonObject.put(decode("", ""), this.priceAD?.toJson())
    jsonObject.put(decode("", ""), this.waterfall?.toJson())
    return jsonObject
}
