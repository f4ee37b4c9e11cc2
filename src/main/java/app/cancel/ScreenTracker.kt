package app.cancel

import androidx.core.app.proto.Load
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserLogin
import app.log.Logger
import app.model3.Reporter
import RaldeNia.RequestCommon as CommonParams
import RaldeNia.RequestSigner
import app.storage.PrefStore
import config.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

class ScreenTracker {
    companion object UserManager {
        val loginState = MutableStateFlow(false)

        suspend fun loadRequest(ecpm: Int) {
            withContext(Dispatchers.IO) {
                // 请求当前用户的登录状态
                val body = Load.LoadReq.newBuilder()
                    .setCommon(CommonParams.instance.buildCommonParams())
                    .setEcpm(ecpm)
                    .build()
                RequestSigner.sendRequest<Load.LoadReq, Response.CommonResponse>(
                    StringDecoder.decode("", ""),
                    body
                )
                    .catch { e ->
                        PrefStore.instance().putBoolean(StringDecoder.decode("", ""), false)
                    }
                    .collect {
                        if (it.code == 200) {
                            PrefStore.instance()
                                .putBoolean(StringDecoder.decode("", ""), true)
                            val datas = Load.LoadResp.parseFrom(it.data.value.toByteArray())
                            Logger.log(StringDecoder.decode("", "") + datas)
                            UserManager.loginState.value = datas.logined == 1
                        } else {
                            Logger.log(StringDecoder.decode("", ""))
                            PrefStore.instance()
                                .putBoolean(StringDecoder.decode("", ""), false)
                        }
                    }
            }
        }

        suspend fun loginRequest(body: UserLogin.UserLoginReq, loginCallback: ActionCallbacks?) {
            withContext(Dispatchers.IO) {
                RequestSigner.sendRequest<UserLogin.UserLoginReq, Response.CommonResponse>(
                    StringDecoder.decode("", ""),
                    body
                )
                    .catch { e ->
                        loginCallback?.onReject()
                    }
                    .collect {
                        if (it.code == 200) {
                            Reporter.report(StringDecoder.decode("", ""))
                            PrefStore.instance()
                                .putBoolean(StringDecoder.decode("", ""), true)
                            UserManager.loginState.value = true
                            loginCallback?.onAccept()
                        } else {
                            Reporter.report(StringDecoder.decode("", "") + it.code)
                            loginCallback?.onReject()
                        }
                    }
            }
        }
    }
}
