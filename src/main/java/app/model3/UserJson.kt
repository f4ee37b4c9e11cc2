package app.model3

import config.StringDecoder

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// JSON keys are stored encoded and decoded at each use.

fun parseUserInfo(json: String): UserInfo? {
    return try {
        val obj = JSONObject(json)
        UserInfo(
            name = obj.optString(StringDecoder.decode("", "")),
            avatar = obj.optString(StringDecoder.decode("", "")),
            cash = obj.optLong(StringDecoder.decode("", "")),
            time = obj.optString(StringDecoder.decode("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}

fun userInfoToJson(info: UserInfo): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), info.name)
        put(StringDecoder.decode("", ""), info.avatar)
        put(StringDecoder.decode("", ""), info.cash)
        put(StringDecoder.decode("", ""), info.time)
    }
}

fun parseUserBundle(json: String): UserBundle? {
    return try {
        val obj = JSONObject(json)
        val userList = obj.optJSONArray(StringDecoder.decode("", ""))?.let { arr ->
            ArrayList<UserInfo?>().apply {
                for (i in 0 until arr.length()) {
                    add(parseUserInfo(arr.optJSONObject(i).toString()))
                }
            }
        }
        val totalData = obj.optJSONObject(StringDecoder.decode("", ""))?.let {
            parseUserStats(it.toString())
        }
        UserBundle(userList, totalData)
    } catch (_: JSONException) {
        null
    }
}

fun userBundleToJson(bundle: UserBundle): JSONObject {
    return JSONObject().apply {
        val arr = JSONArray().apply {
            bundle.users?.forEach { put(it?.let { userInfoToJson(it) }) }
        }
        put(StringDecoder.decode("", ""), arr)
        put(StringDecoder.decode("", ""), bundle.totalData?.let { userStatsToJson(it) })
    }
}

fun parseUserStats(json: String): Wallet? {
    return try {
        val obj = JSONObject(json)
        Wallet(
            count = obj.optInt(StringDecoder.decode("", "")),
            money = obj.optInt(StringDecoder.decode("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}

fun userStatsToJson(wallet: Wallet): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), wallet.count)
        put(StringDecoder.decode("", ""), wallet.money)
    }
}
