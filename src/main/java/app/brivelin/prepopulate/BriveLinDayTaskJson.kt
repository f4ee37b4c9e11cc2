package app.brivelin.prepopulate

import config.StringDecoder

import org.json.JSONException
import org.json.JSONObject

fun BriveLinDayTask.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        put(StringDecoder.decode("", ""), day)
        put(StringDecoder.decode("", ""), dayMode)
        put(StringDecoder.decode("", ""), lockStatus)
        put(StringDecoder.decode("", ""), taskType)
        put(StringDecoder.decode("", ""), taskName)
        put(StringDecoder.decode("", ""), taskProgressTotal)
        put(StringDecoder.decode("", ""), taskProgressCurrent)
        put(StringDecoder.decode("", ""), taskReceive)
        put(StringDecoder.decode("", ""), taskReward)
    }
}

fun fromJson(json: String?): BriveLinDayTask? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        BriveLinDayTask(
            id = jsonObject.optInt(StringDecoder.decode("", "")),
            day = jsonObject.optInt(StringDecoder.decode("", "")),
            dayMode = jsonObject.optInt(StringDecoder.decode("", "")),
            lockStatus = jsonObject.optBoolean(StringDecoder.decode("", "")),
            taskType = jsonObject.optInt(StringDecoder.decode("", "")),
            taskName = jsonObject.optString(StringDecoder.decode("", "")),
            taskProgressTotal = jsonObject.optInt(StringDecoder.decode("", "")),
            taskProgressCurrent = jsonObject.optInt(StringDecoder.decode("", "")),
            taskReceive = jsonObject.optBoolean(StringDecoder.decode("", "")),
            taskReward = jsonObject.optInt(StringDecoder.decode("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}
