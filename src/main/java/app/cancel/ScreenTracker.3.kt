/*
 * Keeps the user's membership record in a state flow that starts from a key-value cache, and
 * derives membership checks from it. refreshVipInfo requests the record over RPC on the process
 * lifecycle scope and then publishes it to the cache and the flow. saveVip builds a record
 * locally, stores it with a save timestamp, and publishes it the same way. refreshVipInfo reads
 * that timestamp, so a local grant is protected from server overwrites for five minutes.
 */
package app.cancel

import androidx.core.app.proto.Response.CommonResponse
import androidx.core.app.proto.UserVipInfo.UserVipInfoReq
import androidx.core.app.proto.UserVipInfo.UserVipInfoResp
import androidx.lifecycle.ProcessLifecycleOwner
import app.api.SessionClock
import app.file.addHours
import app.file.addMonths
import app.config.catchErrors as asClassType
import app.config.lifecycleScopeOf
import app.animation.Logger
import RaldeNia.RequestCommon
import RaldeNia.RequestSigner as RpcClient
import PrefStore.KeyValueStore
import config.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object ScreenTracker {

    /**
     * 5 * 60 * 1000 = 300000 milliseconds, compared against the time elapsed since saveVip last
     * stored a record.
     */
    const val REFRESH_INTERVAL_MS = 5 * 60 * 1000
    @JvmField
    val VIP_CACHE_KEY: String = StringDecoder.decode("", "")
    @JvmField
    val vipUpdateTimeKey: String = StringDecoder.decode("", "")

    /**
     * Built lazily from the cached bytes on first access, so null means no record has been stored
     * yet.
     */
    val stateFlow: MutableStateFlow<UserVipInfoResp?> by lazy {
        MutableStateFlow(if (KeyValueStore.instance().contains(VIP_CACHE_KEY)) {
            UserVipInfoResp.parseFrom(KeyValueStore.instance().getBytes(VIP_CACHE_KEY, byteArrayOf()))
        } else {
            null
        })
    }

    val expireTime: Long
        get() = stateFlow.value?.expireTime ?: 0

    val userType: Int
        get() = stateFlow.value?.userType ?: TYPE_FREE


    @JvmStatic
    fun isVip(): Boolean {
        val userVipInfoResp = stateFlow.value
        // A record counts only when its type is neither 0 nor TYPE_FREE and its expiry, held in
        // seconds, is later than the session clock converted to seconds.
        return userVipInfoResp != null && userVipInfoResp.userType != 0 && userVipInfoResp.userType != TYPE_FREE && userVipInfoResp.expireTime > (SessionClock.elapsedMillis() / 1000)
    }


    fun refreshVipInfo(onUpdated: (UserVipInfoResp) -> Unit = {}) {
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycleScopeOf().launch {
            val userVipInfoReq = UserVipInfoReq
                .newBuilder()
                .setCommon(RequestCommon.buildCommonParams())
                .build()
            RpcClient.sendRequest(StringDecoder.decode("", ""), userVipInfoReq)
                .asClassType<CommonResponse>()
                .catch {
                    // request errors are ignored
                }
                .collect {
                    val userVipInfoResp = UserVipInfoResp.parseFrom(it.getData().value)
                    // Defaults to 0 when saveVip has never run, which makes the gap exceed the
                    // interval and lets the first server reply through.
                    val lastUpdateTime = KeyValueStore.instance().getLong(vipUpdateTimeKey, 0L)
                    // server data replaces the cache only when the last local save is older than the refresh interval
                    if ((System.currentTimeMillis() - lastUpdateTime) > REFRESH_INTERVAL_MS) {
                        Logger.log(StringDecoder.decode("", "") + userVipInfoResp)
                        KeyValueStore.instance().putBytes(VIP_CACHE_KEY, it.getData().value.toByteArray())
                        stateFlow.value = userVipInfoResp
                    }
                    Logger.log(StringDecoder.decode("", "") + userVipInfoResp)
                    // The callback receives the server record even when the cached one was kept,
                    // so it can differ from stateFlow.value.
                    onUpdated.invoke(userVipInfoResp)
                }
        }
    }

    // stores a locally granted membership and returns its expiry in milliseconds
    fun saveVip(vipType: Int): Long {
        // Unknown types give 0, so the stored record expires at 0 and isVip reports false.
        val expireTime = when (vipType) {
            TYPE_DAY -> System.currentTimeMillis().addHours(24)
            TYPE_MONTH -> System.currentTimeMillis().addMonths(1)
            TYPE_YEAR -> System.currentTimeMillis().addMonths(10)
            else -> 0L
        }
        val vvip = UserVipInfoResp.newBuilder()
            .setUserType(vipType)
            .setExpireTime(expireTime / 1000L)
            .build()
        KeyValueStore.instance().putBytes(VIP_CACHE_KEY, vvip.toByteArray())
        // This timestamp stops refreshVipInfo from overwriting the grant for REFRESH_INTERVAL_MS.
        KeyValueStore.instance().putLong(vipUpdateTimeKey, System.currentTimeMillis())
        stateFlow.value = vvip
        return expireTime
    }

    const val TYPE_DAY = 1
    const val TYPE_MONTH = 2
    const val TYPE_YEAR = 3
    const val TYPE_FREE = 4
}
