package app.poi.search

import config.StringDecoder as StringDecoder2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseVolume(json: String?): ApiResponse? {
	return try {
		val obj = JSONObject(json ?: "")
		ApiResponse(
			obj.optInt(StringDecoder2.decode("", "")),
			obj.optString(StringDecoder2.decode("", "")),
			parseCityList(obj.optJSONObject(StringDecoder2.decode("", ""))?.toString())
		)
	} catch (e: JSONException) {
		null
	}
}

fun parseCityList(json: String?): CityList? {
	return try {
		val obj = JSONObject(json ?: "")
		val arr: JSONArray? = obj.optJSONArray(StringDecoder2.decode("", ""))
		val cities: List<CopyItem?>? = arr?.let {
			(0 until it.length()).map { i -> parsePage(it.optJSONObject(i).toString()) }
		}
		CityList(cities)
	} catch (e: JSONException) {
		null
	}
}

fun parsePage(json: String?): CopyItem? {
	return try {
		val obj = JSONObject(json ?: "")
		CopyItem(
			obj.optString(StringDecoder2.decode("", "")),
			obj.optString(StringDecoder2.decode("", "")),
			obj.optString(StringDecoder2.decode("", "")),
			obj.optString(StringDecoder2.decode("", "")),
			obj.optString(StringDecoder2.decode("", "")),
			obj.optString(StringDecoder2.decode("", "")),
			obj.optString(StringDecoder2.decode("", "")),
			obj.optString(StringDecoder2.decode("", "")),
			obj.optString(StringDecoder2.decode("", ""))
		)
	} catch (e: JSONException) {
		null
	}
}

@Throws(JSONException::class)
fun ApiResponse.toJson(): JSONObject {
	val obj = JSONObject()
	obj.put(StringDecoder2.decode("", ""), code)
	obj.put(StringDecoder2.decode("", ""), msg)
	obj.put(StringDecoder2.decode("", ""), data?.let { it.cityListToJson() })
	return obj
}

@Throws(JSONException::class)
fun CityList.cityListToJson(): JSONObject {
	val obj = JSONObject()
	val arr = JSONArray()
	items?.forEach { arr.put(it?.let { item -> item.copyItemToJson() }) }
	obj.put(StringDecoder2.decode("", ""), arr)
	return obj
}

@Throws(JSONException::class)
fun CopyItem.copyItemToJson(): JSONObject {
	val obj = JSONObject()
	obj.put(StringDecoder2.decode("", ""), id)
	obj.put(StringDecoder2.decode("", ""), name)
	obj.put(StringDecoder2.decode("", ""), title)
	obj.put(StringDecoder2.decode("", ""), url)
	obj.put(StringDecoder2.decode("", ""), cover)
	obj.put(StringDecoder2.decode("", ""), category)
	obj.put(StringDecoder2.decode("", ""), author)
	obj.put(StringDecoder2.decode("", ""), date)
	obj.put(StringDecoder2.decode("", ""), status)
	return obj
}
