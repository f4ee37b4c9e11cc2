package app.ads

import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response
import app.config.catchErrors as responseFlow
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import RaldeNia.RequestSigner as ApiClient
import RaldeNia.RequestCommon
import org.json.JSONException
import ad.report.AdEvent as AdRequestEvent
import PrefStore.KeyValueStore
import config.StringDecoder

object FirstTaskManager {

    private val doneKey = StringDecoder.decode("", "")
    private val noviceKey = StringDecoder.decode("", "")
    private val valueKey = StringDecoder.decode("", "")

    var overrideActive: Boolean = false

    // ── Novice flag ──────────────────────────────────────────────────────────

    fun saveNoviceFlag(serverNoviceValue: Int) {
        KeyValueStore.instance().putBoolean(noviceKey, serverNoviceValue == 1)
    }

    val isNoviceEnabled: Boolean
        get() = KeyValueStore.instance().getBoolean(noviceKey, true)

    // ── Override flag ─────────────────────────────────────────────────────────

    val isOverrideActive: Boolean
        get() = overrideActive

    fun activateOverride() { overrideActive = true }
    fun clearOverride() { overrideActive = false }

    // ── Done flag ─────────────────────────────────────────────────────────────

    fun resetDone() { KeyValueStore.instance().putBoolean(doneKey, false) }

    val isDone: Boolean
        get() = KeyValueStore.instance().getBoolean(doneKey, true)

    // ── Computed ──────────────────────────────────────────────────────────────

    val shouldRun: Boolean
        get() = isNoviceEnabled && isDone

    // ── Ad bid storage ────────────────────────────────────────────────────────

    var cachedConfig: AdRequestEvent? = null

    // Stores the bid only if none has been stored yet
    @Throws(JSONException::class)
    fun saveAdBid(uuid: String, slotId: Int, platformId: Int, adId: String, price: Int) {
        if (!KeyValueStore.instance().contains(StringDecoder.decode("", ""))) {
            val config = AdBid(uuid, slotId, platformId, adId, price)
            KeyValueStore.instance().putString(StringDecoder.decode("", ""), config.toJson().toString())
        }
    }

    fun loadCachedRequest(): AdBid? {
        val raw = KeyValueStore.instance().getString(StringDecoder.decode("", ""), "")
        return fromJson(raw ?: "")
    }

    // ── Status value ──────────────────────────────────────────────────────────

    fun saveStatusValue(value: Int) {
        KeyValueStore.instance().putInt(valueKey, value)
    }

    val statusValue: Int
        get() = KeyValueStore.instance().getInt(valueKey, 0)

    fun isStatusOverLimit(): Boolean = statusValue > 2500
    var cachedStatus: Int? = null
    var forcedSlot: Int = 0

    // ── Status fetch ──────────────────────────────────────────────────────────

    fun fetchFirstTaskStatus() {
        val request = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(RequestCommon.buildCommonParams())
            .build()
        GlobalScope.launch {
            ApiClient.sendRequest(
                StringDecoder.decode("", ""),
                request
            ).responseFlow<Response.CommonResponse>()
                .catch { }
                .collect { result ->
                    if (result.code == 200) {
                        val resp = FirstTask.GetFirstTaskStatusResp.parseFrom(result.data.value.toByteArray())
                        saveNoviceFlag(resp.status)
                    }
                }
        }
    }

    fun zeroPad(length: Int): String = buildString { for (i in 1..length) append('0') }
}
