package app.wallet

import android.app.Application
import androidx.core.app.proto.Response
import androidx.core.app.proto.WithdrawalRecordOuterClass
import androidx.lifecycle.viewModelScope
import app.cancel.UserManager
import app.config.ResourceViewModel
import app.config.catchErrors
import app.config.typeTokenOf
import RaldeNia.RequestCommon as CommonParams
import RaldeNia.RequestSigner
import config.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WithdrawalRecordViewModel(application: Application) : ResourceViewModel(application) {
    private val pageSize = 50
    val records =
        MutableStateFlow<List<WithdrawalRecordOuterClass.WithdrawalRecord>?>(null) // 提现流水记录

    /**
     * 按页码拉取提现记录，错误时保持原有数据
     */
    fun fetchPage(pageNumber: Int) {
        val request = WithdrawalRecordOuterClass.WithdrawalRecordReq.newBuilder()
            .setCommon(CommonParams.instance.buildCommonParams())
            .setOpenid(UserManager.userInfoState.value?.openid ?: "")
            .setPageNum(pageNumber)
            .setPageSize(pageSize)
            .build()
        viewModelScope.launch {
            val call = RequestSigner.sendRequest(
                StringDecoder.decode("", ""), request
            )
            val responseType = typeTokenOf(Response.CommonResponse::class.java)
            catchErrors(
                "",
                "",
                responseType,
                call,
                responseType
            )
                .catch { }
                .collect { response ->
                    val parsed = WithdrawalRecordOuterClass.WithdrawalRecordResp.parseFrom(
                        response.data.value
                    )
                    records.value = parsed.listList
                }
        }
    }
}
