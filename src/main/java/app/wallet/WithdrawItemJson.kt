package app.wallet

import config.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun WithdrawItem.toJson(): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("", ""), id)
    json.put(StringDecoder.decode("", ""), cash)
    json.put(StringDecoder.decode("", ""), cashVisible)
    json.put(StringDecoder.decode("", ""), flag)
    json.put(StringDecoder.decode("", ""), weight)
    json.put(StringDecoder.decode("", ""), needViewCount)
    json.put(StringDecoder.decode("", ""), isHuge)
    json.put(StringDecoder.decode("", ""), isNovice)
    json.put(StringDecoder.decode("", ""), isMirage)
    json.put(StringDecoder.decode("", ""), isFakeNovice)
    return json
}

fun fromJson(json: String?): WithdrawItem? {
    return try {
        val obj = JSONObject(json ?: "")
        WithdrawItem(
            id = obj.optInt(StringDecoder.decode("", "")),
            cash = obj.optInt(StringDecoder.decode("", "")),
            cashVisible = obj.optInt(StringDecoder.decode("", "")),
            flag = obj.optString(StringDecoder.decode("", "")),
            weight = obj.optInt(StringDecoder.decode("", "")),
            needViewCount = obj.optInt(StringDecoder.decode("", "")),
            isHuge = obj.optBoolean(StringDecoder.decode("", "")),
            isNovice = obj.optBoolean(StringDecoder.decode("", "")),
            isMirage = obj.optBoolean(StringDecoder.decode("", "")),
            isFakeNovice = obj.optBoolean(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

// Builds an item from wallet data: coins are divided by 100, a missing view count falls back to 5.
fun fromRecord(walletItemData: CoinBalance): WithdrawItem {
    return WithdrawItem(
        id = 0,
        cash = walletItemData.coin / 100,
        cashVisible = walletItemData.coin / 100,
        flag = walletItemData.additional?.flag,
        weight = 1,
        needViewCount = (walletItemData.additional?.needViewCount ?: 5).toInt(),
        isHuge = false,
        isNovice = false,
        isMirage = false,
        isFakeNovice = false
    )
}
