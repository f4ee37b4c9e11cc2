package app.cancel

import RaldeNia.RequestCommon
import config.StringDecoder as StringDecoder2
import tracking.AdTrack
import ZenriVik.AdManager
import app.analytics.EventReporter
import PrefStore.KeyValueStore as Prefs
import app.file.floorToDay
import app.cancel.ActionCallbacks as LoginCallback

import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.UserLogin

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

object UserManager {
    val instance: UserManager get() = this
    val loggedInState = MutableStateFlow(Prefs.instance.getBoolean(StringDecoder2.decode("", ""), false))
    val levelState = MutableStateFlow(Prefs.instance.getInt(StringDecoder2.decode("", ""), 0))
    val userInfoState = MutableStateFlow(Prefs.instance.getBytes(StringDecoder2.decode("", ""), null)?.let {
        GetUinfo.GetUserInfoResp.parseFrom(it)
    })

    init {
        // 登录状态变为 true 时拉取用户信息
        GlobalScope.launch {
            loggedInState.collect { loggedIn ->
                AdTrack.e(StringDecoder2.decode("", "") + loggedIn)
                if (loggedIn) fetchUserInfo(GlobalScope)
            }
        }
    }

    fun requestLogin(scope: CoroutineScope, platform: Int, code: String, loginCallback: LoginCallback? = null) {
        val req = UserLogin.UserLoginReq.newBuilder()
            .setCommon(RequestCommon.buildCommonParams())
            .setPlatform(platform)
            .setCode(code)
            .build()
        scope.launch {
            try {
                val resp = IronServiceUser.callUserClient(req)
                if (resp.isSuccess()) {
                    Prefs.instance.putString(StringDecoder2.decode("", ""), resp.getToken())
                    Prefs.instance.putBoolean(loginFlagKey, true)
                    loggedInState.value = true
                    loginCallback?.onAccept()
                } else {
                    AdTrack.e("登录: 参数异常")
                    loginCallback?.onReject()
                }
            } catch (e: Exception) {
                AdTrack.e("登录: 接口异常: $e")
                loginCallback?.onReject()
            }
        }
    }

    fun fetchUserInfo(scope: CoroutineScope, userInfoCallback: UserInfoCallback? = null) {
        AdTrack.e(StringDecoder2.decode("", ""))
        val req = GetUinfo.GetUserInfoReq.newBuilder()
            .setCommon(RequestCommon.buildCommonParams())
            .setOpenid(userInfoState.value?.openid ?: "")
            .build()
        scope.launch {
            try {
                val resp = IronServiceUser.callUserClient(req)
                if (resp.isSuccess()) {
                    Prefs.instance.putBoolean(cacheClearKey, true)
                    userInfoState.value = resp.data
                    Prefs.instance.putBytes(StringDecoder2.decode("", ""), resp.data.toByteArray())
                    userInfoCallback?.onUserInfoLoaded(resp.data)
                } else {
                    AdTrack.e("用户信息: 参数异常")
                    userInfoCallback?.onReset()
                }
            } catch (e: Exception) {
                AdTrack.e("用户信息: 接口异常: $e")
                userInfoCallback?.onReset()
            }
        }
    }

    fun reportMarketingRisk() {
        if (userInfoState.value?.openid != null) {
            val req = GetMarketingRisk.GetMarketingReq.newBuilder()
                .setCommon(RequestCommon.buildCommonParams())
                .setOpenid(userInfoState.value?.openid!!)
                .build()
            GlobalScope.launch {
                try {
                    val resp = IronServiceUser.callUserClient(req)
                    if (resp.isSuccess()) {
                        Prefs.instance.putInt(levelKey, resp.level)
                        levelState.value = resp.level
                    } else {
                        AdTrack.e("广告变现风险: 参数异常")
                    }
                } catch (e: Exception) {
                    AdTrack.e("广告变现风险: 接口异常: ${e}")
                }
            }
        }
    }

    fun reportPrice(price: Int, local: Boolean = false, onResult: (Int) -> Unit) {
        AdTrack.e(StringDecoder2.decode("", "") + price)
        EventReporter.reportEvent(StringDecoder2.decode("", ""))
        if (local) {
            EventReporter.reportEvent(StringDecoder2.decode("", ""))
            val tier = price / 10000
            val res = when {
                tier < 300 -> 1
                tier < 800 -> 2
                tier < 1500 -> 3
                else -> 4
            }
            Prefs.instance.putInt(levelKey, res)
            levelState.value = res
            AdTrack.e(StringDecoder2.decode("", "") + res)
            AdManager.instance.clearAdCache()
            onResult(res)
        } else {
            val req = El.GetEcpmLevelReq.newBuilder()
                .setCommon(RequestCommon.buildCommonParams())
                .setOpenid(userInfoState.value?.openid ?: "")
                .setPr(price)
                .build()
            GlobalScope.launch {
                try {
                    val resp = IronServiceUser.callUserClient(req)
                    if (resp.isSuccess()) {
                        EventReporter.reportEvent(StringDecoder2.decode("", ""))
                        Prefs.instance.putInt(levelKey, resp.level)
                        levelState.value = resp.level
                        AdTrack.e("Ecpm风险匹配: ${resp.level}")
                        AdManager.instance.clearAdCache()
                        onResult(resp.level)
                    } else {
                        EventReporter.reportEvent(StringDecoder2.decode("", ""))
                        AdTrack.e("广告变现风险: 参数异常")
                    }
                } catch (e: Exception) {
                    EventReporter.reportEvent(StringDecoder2.decode("", ""))
                    AdTrack.e("广告变现风险: 接口异常: ${e}")
                }
            }
        }
    }

    // 仅在首次拿到 ecpm 时记录并上报
    fun reportEcpm(ecpm: Int) {
        if (!Prefs.instance.getBoolean(hasReportedEcpm, false)) {
            Prefs.instance.putBoolean(hasReportedEcpm, true)
            Prefs.instance.putInt(ecpmValueKey, ecpm)
            GlobalScope.launch(Dispatchers.IO) {
                reportPrice(ecpm) { }
            }
        }
    }

    // 本地记录用户活跃日
    fun recordDailyActive() {
        val today = floorToDay(System.currentTimeMillis())
        val stored = lastCheckDate
        if (stored == 0L) {
            Prefs.instance.putInt(dayCountKey, 1)
            Prefs.instance.putLong(lastCheckDateKey, today)
        } else {
            val days = (today - floorToDay(Date(stored).time)) / (24 * 60 * 60 * 1000)
            if (days <= 0) return
            Prefs.instance.putInt(dayCountKey, dayCount + 1)
            Prefs.instance.putLong(lastCheckDateKey, today)
        }
    }

    // 用户状态检查方法
    val isLoggedIn: Boolean get() = loggedInState.value
    @JvmName("isLoggedInNow") fun isLoggedIn(): Boolean = isLoggedIn
    val ecpm: Int get() = Prefs.instance.getInt(ecpmValueKey, 0)
    val level: Int get() = levelState.value
    val clickCount: Int get() = Prefs.instance.getInt(clickCountKey, 0)
    val dayCount: Int get() = Prefs.instance.getInt(dayCountKey, 0)
    /** The days signed in, as the reward page names [dayCount]. */
    val countThree: Int get() = dayCount
    val lastCheckDate: Long get() = Prefs.instance.getLong(lastCheckDateKey, 0L)
    val userInfo: GetUinfo.GetUserInfoResp? get() = userInfoState.value

    // 状态操作方法
    fun clearCacheFlag() {
        Prefs.instance.remove(cacheClearKey)
    }

    fun incrementClickCount() {
        val current = clickCount
        Prefs.instance.putInt(clickCountKey, current + 1)
    }

    fun resetLoginFlag() {
        Prefs.instance.putBoolean(loginFlagKey, false)
        Prefs.instance.remove(cacheClearKey)
        loggedInState.value = false
        userInfoState.value = null
    }

    fun clearClickCount() {
        Prefs.instance.remove(clickCountKey)
    }

    // 常量统一
    private val loginFlagKey = StringDecoder2.decode("", "")
    private val cacheClearKey = StringDecoder2.decode("", "")
    private val levelKey = StringDecoder2.decode("", "")
    private val ecpmValueKey = StringDecoder2.decode("", "")
    private val hasReportedEcpm = StringDecoder2.decode("", "")
    private val clickCountKey = StringDecoder2.decode("", "")
    private val dayCountKey = StringDecoder2.decode("", "")
    private val lastCheckDateKey = StringDecoder2.decode("", "")
}
