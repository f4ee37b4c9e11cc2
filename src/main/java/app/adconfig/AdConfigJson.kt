package app.adconfig

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import config.StringDecoder as StringDecoder2

fun fromJson(json:String?): AdConfig?{
    var adconfig:AdConfig? = null
    try{
        val jsonobj = JSONObject(json?:"")
        var platformList:MutableMap<Int, String>? = null
        jsonobj.optJSONObject(StringDecoder2.decode("", ""))?.run {
            platformList = mutableMapOf()
            keys().forEach {
                val key = Integer.parseInt(it)
                platformList!![key] = this.optString(it)
            }
        }
        var contentList:MutableList<Int>? = null
        jsonobj.optJSONArray(StringDecoder2.decode("", ""))?.run {
            contentList = mutableListOf()
            for (i in 0 until length()){
                contentList!!.add(this.optInt(i))
            }
        }
        var adList:MutableList<AdSlot2?>? = null
        jsonobj.optJSONArray(StringDecoder2.decode("", ""))?.run {
            adList = mutableListOf()
            for (i in 0 until length()){
                val ad = this.optJSONObject(i).toString().parseAdConfig()
                adList!!.add(ad)
            }
        }
        adconfig = AdConfig(platformList,contentList,adList)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return adconfig
}

@Throws(JSONException::class)
fun AdConfig.toJson(): JSONObject{
    val jsonobj = JSONObject()
    val platformJson  = JSONObject()
    platformInfo?.run {
        for (platform in platformInfo) {
            platformJson.put(platform.key.toString(), platform.value)
        }
    }
    jsonobj.put(StringDecoder2.decode("", ""),platformJson)
    val contentList  = JSONArray()
    contents?.run {
        for (content in contents) {
            contentList.put(content)
        }
    }
    jsonobj.put(StringDecoder2.decode("", ""),contentList)
    val adList  = JSONArray()
    this.adList?.run {
        for (item in this) {
            adList.put(item?.let { it.toJson() })
        }
    }
    jsonobj.put(StringDecoder2.decode("", ""),adList)

    return jsonobj
}


fun String?.parseAdConfig(): AdSlot2? {
    try {
        val jsonObject = JSONObject(this ?: "")
        val slotId = jsonObject.optInt(StringDecoder2.decode("", ""))
        val slotId2 = jsonObject.optString(StringDecoder2.decode("", ""))
        val enable = jsonObject.optInt(StringDecoder2.decode("", ""))
        val globalTime = jsonObject.optInt(StringDecoder2.decode("", ""))
        val biddingAD = jsonObject.optJSONObject(StringDecoder2.decode("", ""))?.toString().parseBiddingConfig()
        val priceAD = jsonObject.optJSONObject(StringDecoder2.decode("", ""))?.toString().parseParallelConfig()
        val waterfall = jsonObject.optJSONObject(StringDecoder2.decode("", ""))?.toString().parseWaterfallConfig()
        return AdSlot2(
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
fun AdSlot2.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder2.decode("", ""), this.slotId)
    jsonObject.put(StringDecoder2.decode("", ""), this.slotName)
    jsonObject.put(StringDecoder2.decode("", ""), this.enable)
    jsonObject.put(StringDecoder2.decode("", ""), this.globalTime)
    jsonObject.put(StringDecoder2.decode("", ""), this.biddingAD?.toJson())
    jsonObject.put(StringDecoder2.decode("", ""), this.priceAD?.toJson())
    jsonObject.put(StringDecoder2.decode("", ""), this.bottomAD?.toJson())
    return jsonObject
}
