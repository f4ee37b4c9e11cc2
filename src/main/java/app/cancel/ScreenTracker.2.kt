package app.cancel

import RaldeNia.RequestSigner as RequestCommon
import storage.KeyValueStore
import config.StringDecoder
import logging.AdTrack
import ZenriVik.AdManager
import app.analytics.Analytics
import app.config.catchErrors

import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Response

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

object UserManager {

    private var userInfoState = MutableStateFlow<GetUinfo.GetUserInfoResp?>(null)
    private val ecpmLevelState = MutableStateFlow<Int?>(0)

    suspend fun fetchUserInfo(getUserInfoReq: GetUinfo.GetUserInfoReq, callback: UserInfoCallback?) {
        val url = StringDecoder.decode("", "")

        val restReq = RequestCommon.sendRequest(url, getUserInfoReq)

        restReq
            .catchErrors<Response.CommonResponse>()
            .catch(userInfoErrorHandler(callback))
            .collect(UserInfoCollector(callback))
    }

    private suspend fun sendMarketingRisk(marketingRisk: GetMarketingRisk.GetMarketingReq) {
        val url = StringDecoder.decode("", "")
        RequestCommon.sendRequest(url, marketingRisk)
            .catchErrors<Response.CommonResponse>()
            .catch { e ->
                AdTrack.Logger.debug(StringDecoder.decode("", "") + e)
            }.collect(MarketingRiskCollector)
    }

    suspend fun fetchEcpmLevel(getEcpmLevelReq: El.GetEcpmLevelReq, onResult: (Int?) -> Unit) {
        val restReq = RequestCommon.sendRequest(StringDecoder.decode("", ""), getEcpmLevelReq)

        restReq
            .catchErrors<Response.CommonResponse>()
            .catch { e ->
                AdTrack.Logger.debug(StringDecoder.decode("", "") + e)
            }.collect(EcpmLevelCollector(onResult))
    }


    private fun userInfoErrorHandler(callback: UserInfoCallback?): suspend FlowCollector<Response.CommonResponse>.(Throwable) -> Unit {
        return {
            callback?.onReset()
        }
    }

    private class UserInfoCollector(
        private val callback: UserInfoCallback?
    ) : FlowCollector<Response.CommonResponse> {

        override suspend fun emit(value: Response.CommonResponse) {
            handleResponse(value)
        }

        private suspend fun handleResponse(response: Response.CommonResponse) {
            if (response.code == 200) {
                AdTrack.Logger.info(StringDecoder.decode("", ""))
                // Persist the raw user info bytes, then publish the parsed response
                KeyValueStore.getInstance().putBytes(
                    StringDecoder.decode(
                        "",
                        ""
                    ), response.data.value.toByteArray()
                )
                userInfoState.value = GetUinfo.GetUserInfoResp.parseFrom(response.data.value.toByteArray())
                callback?.onUserInfoLoaded(userInfoState.value!!)
            } else {
                AdTrack.Logger.info(StringDecoder.decode("", ""))
                callback?.onReset()
            }
        }
    }

    private object MarketingRiskCollector : FlowCollector<Response.CommonResponse> {

        override suspend fun emit(value: Response.CommonResponse) {
            handleResponse(value)
        }

        private suspend fun handleResponse(response: Response.CommonResponse) {
            if (response.code == 200) {
                GetMarketingRisk.GetMarketingResp.parseFrom(response.data.value.toByteArray())
            }
        }
    }

    private class EcpmLevelCollector(
        private val onResult: (Int?) -> Unit
    ) : FlowCollector<Response.CommonResponse> {

        override suspend fun emit(value: Response.CommonResponse) {
            handleResponse(value)
        }

        private suspend fun handleResponse(response: Response.CommonResponse) {
            if (response.code == 200) {
                Analytics.logEvent(StringDecoder.decode("", ""))
                val resp = El.GetEcpmLevelResp.parseFrom(response.data.value.toByteArray())
                KeyValueStore.getInstance().putInt(StringDecoder.decode("", ""), resp.level)
                ecpmLevelState.value = resp.level
                AdTrack.Logger.info(StringDecoder.decode("", "") + resp.level)
                AdManager.instance.clearAdCache()
                onResult(resp.level)
            } else {
                AdTrack.Logger.error(StringDecoder.decode("", "") + response.msg)
            }
        }
    }
}
