package app.model

import config.StringDecoder
import org.json.JSONException
import org.json.JSONObject

// Returns null when the input is not a valid JSON object.
fun fromJson(json: String?): CustomModel? {
    return try {
        CustomModel(JSONObject(json.orEmpty()).optString(StringDecoder.decode("", "")))
    } catch (e: JSONException) {
        null
    }
}

fun CustomModel.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), getCustomModelValue())
    }
}
