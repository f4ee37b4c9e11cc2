package app.poi.search

import config.StringDecoder as StringTable
import org.json.JSONException
import org.json.JSONObject

fun defaultStation() = StationInfo(
    StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
    39.909187, 116.397455, 0, mutableListOf()
)

fun fromJson(json: String?): StationInfo? = try {
    JSONObject(json ?: "").run {
        StationInfo(
            optString(StringTable.decode("", "")),
            optString(StringTable.decode("", "")),
            optString(StringTable.decode("", "")),
            optDouble(StringTable.decode("", "")),
            optDouble(StringTable.decode("", "")),
            optInt(StringTable.decode("", "")),
            mutableListOf()
        )
    }
} catch (e: JSONException) {
    null
}

@Throws(JSONException::class)
fun StationInfo.toJson(): JSONObject = JSONObject().apply {
    putOpt(StringTable.decode("", ""), name)
    putOpt(StringTable.decode("", ""), address)
    putOpt(StringTable.decode("", ""), city)
    putOpt(StringTable.decode("", ""), latitude)
    putOpt(StringTable.decode("", ""), longitude)
    putOpt(StringTable.decode("", ""), errorCode)
}
