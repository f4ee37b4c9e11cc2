package app.adconfig

import config.StringDecoder.decode as StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal fun String?.parseParallelConfig(): ParallelConfig? = try {
        val o = JSONObject(this ?: "")
        val size = o.optInt(StringDecoder("", ""))
        val maxSize = o.optInt(StringDecoder("", ""))
        val list = o.optJSONArray(StringDecoder("", ""))
            ?.let { arr ->
                ArrayList<AdInfo>().apply {
                    for (i in 0 until arr.length()) {
                        add(arr.optJSONObject(i).toString().parseAdInfo() ?: continue)
                    }
                }
            }
        ParallelConfig(size, maxSize, list)
    } catch (_: JSONException) {
        null
    }
internal fun ParallelConfig.toJson(): JSONObject = JSONObject().apply {
        put(StringDecoder("", ""), parallelSize)
        put(StringDecoder("", ""), parallelTime)
        put(StringDecoder("", ""), JSONArray().apply {
            waterfall?.forEach { it.let { a -> put(a.toJson()) } }
        })
    }
