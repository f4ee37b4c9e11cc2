package app.model

import config.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/** Returns null when the JSON cannot be parsed. */
fun parseReward(json: String?): Reward? {
    return try {
        val body = JSONObject(json ?: "")
        val name = body.optString(StringDecoder.decode("", ""))
        val amount = body.optInt(StringDecoder.decode("", ""))
        Reward(
            rewardName = name,
            rewardAmount = amount
        )
    } catch (ignore: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun Reward.toJson(): JSONObject {
    val body = JSONObject()
    body.put(StringDecoder.decode("", ""), rewardName)
    body.put(StringDecoder.decode("", ""), rewardAmount)
    return body
}
