package app.wallet

import config.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun WithdrawItem.toJson(): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("", ""), id)
    json.put(StringDecoder.decode("", ""), type)
    json.put(StringDecoder.decode("", ""), amount)
    json.put(StringDecoder.decode("", ""), limitGold)
    json.put(StringDecoder.decode("", ""), limitAdCount)
    json.put(StringDecoder.decode("", ""), limitAccountAge)
    json.put(StringDecoder.decode("", ""), extra)
    json.put(StringDecoder.decode("", ""), hasZeroGate)
    json.put(StringDecoder.decode("", ""), bonus)
    json.put(StringDecoder.decode("", ""), single)
    return json
}

fun fromJson(json: String?): WithdrawItem? {
    return try {
        val obj = JSONObject(json ?: "")
        WithdrawItem(
            id = obj.optInt(StringDecoder.decode("", "")),
            type = obj.optInt(StringDecoder.decode("", "")),
            amount = obj.optInt(StringDecoder.decode("", "")),
            limitGold = obj.optString(StringDecoder.decode("", "")),
            limitAdCount = obj.optInt(StringDecoder.decode("", "")),
            limitAccountAge = obj.optInt(StringDecoder.decode("", "")),
            extra = obj.optBoolean(StringDecoder.decode("", "")),
            hasZeroGate = obj.optBoolean(StringDecoder.decode("", "")),
            bonus = obj.optBoolean(StringDecoder.decode("", "")),
            single = obj.optBoolean(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

// Builds an item from wallet data: coins are divided by 100, a missing view count falls back to 5.
fun fromRecord(walletItemData: CoinBalance): WithdrawItem {
    return WithdrawItem(
        id = 0,
        type = walletItemData.coin / 100,
        amount = walletItemData.coin / 100,
        limitGold = walletItemData.additional?.flag,
        limitAdCount = 1,
        limitAccountAge = (walletItemData.additional?.needViewCount ?: 5).toInt(),
        extra = false,
        hasZeroGate = false,
        bonus = false,
        single = false
    )
}
