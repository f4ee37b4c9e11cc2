package app.wallet

import config.StringDecoder

import org.json.JSONException
import org.json.JSONObject

fun parseSinglePayload(json: String?): TextContent? {
    return try {
        val obj = JSONObject(json ?: "")
        val content = obj.optString(StringDecoder.decode("", ""))
        TextContent(content)
    } catch (e: JSONException) {
        null
    }
}


fun parseEnvelope(json: String?): Envelope? {
    return try {
        val obj = JSONObject(json ?: "")
        val code = obj.optInt(StringDecoder.decode("", ""))
        val message = obj.optString(StringDecoder.decode("", ""))
        // A missing payload object yields a null payload
        val data = parseSinglePayload(
            obj.optJSONObject(StringDecoder.decode("", ""))?.toString()
        )
        Envelope(code, message, data)
    } catch (e: JSONException) {
        null
    }
}

fun TextContent.toPayloadJson(): JSONObject {
    val obj = JSONObject()
    obj.put(StringDecoder.decode("", ""), content)
    return obj
}

fun Envelope.toEnvelopeJson(): JSONObject {
    val obj = JSONObject()
    obj.put(StringDecoder.decode("", ""), code)
    obj.put(StringDecoder.decode("", ""), message)
    val dataObj = data?.toPayloadJson()
    obj.put(StringDecoder.decode("", ""), dataObj)
    return obj
}
