package app.poi.search

import config.StringDecoder as StringDecoder2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GroupJsonCodec {

    // 从 JSON 字符串解析 City
    fun parseGroup(json: String?): City? {
        return try {
            val jsonObject = JSONObject(json ?: "")
            val cityName = jsonObject.optString(StringDecoder2.decode("ngjgk{rw", 101)) // 解析城市名
            val areasJsonArray = jsonObject.optJSONArray(StringDecoder2.decode("mkrk`", 27)) // 解析区域数组

            // 将区域数组转换为字符串列表
            val areas = areasJsonArray?.let {
                (0 until it.length()).map { index ->
                    it.optString(index) // 获取每个区域字符串
                }
            }

            City(cityName, areas)
        } catch (e: JSONException) {
            null
        }
    }

    // 从 JSON 字符串解析 Province
    fun parseGroupSet(json: String?): Province? {
        return try {
            val jsonObject = JSONObject(json ?: "")
            val provinceName = jsonObject.optString(StringDecoder2.decode("kjqbdlmvht", 63)) // 解析省份名
            val cityListJsonArray = jsonObject.optJSONArray(StringDecoder2.decode("dmtld`", -99)) // 解析城市数组

            // 将城市数组转换为 City 对象列表（解析失败的项为 null）
            val cityList = cityListJsonArray?.let {
                (0 until it.length()).map { index ->
                    parseGroup(it.optJSONObject(index).toString()) // 解析每个 City
                }
            }

            Province(provinceName, cityList)
        } catch (e: JSONException) {
            null
        }
    }

    // 将 City 转换为 JSONObject
    @Throws(JSONException::class)
    fun groupToJson(city: City): JSONObject {
        return JSONObject().apply {
            put(StringDecoder2.decode("ngjgk{rw", 101), city.cityName) // 添加城市名

            // 将区域列表转换为 JSON 数组，列表为 null 时为空数组
            val poisJsonArray = JSONArray().apply {
                city.areas?.forEach { poisJsonArray->
                    put(poisJsonArray) // 添加每个区域字符串
                }
            }
            put(StringDecoder2.decode("mkrk`", 27), poisJsonArray) // 添加区域数组
        }
    }

    // 将 Province 转换为 JSONObject
    @Throws(JSONException::class)
    fun groupSetToJson(province: Province): JSONObject {
        return JSONObject().apply {
            put(StringDecoder2.decode("kjqbdlmvht", 63), province.provinceName) // 添加省份名

            // 将城市列表转换为 JSON 数组，列表为 null 时为空数组
            val groupsJsonArray = JSONArray().apply {
                province.cityList?.forEach { group ->
                    put(group?.let { groupToJson(it) }) // 添加每个 City 的 JSONObject，null 项保持为 null
                }
            }
            put(StringDecoder2.decode("dmtld`", -99), groupsJsonArray) // 添加城市数组
        }
    }
}
