package app.wallet

import androidx.core.app.proto.Response
import PrefStore.KeyValueStore as EventHub
import androidx.core.app.proto.ProtoMessages
import app.task2.TaskRewardManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okio.ByteString.Companion.decodeBase64
import config.StringDecoder
import RaldeNia.RequestCommon
import RaldeNia.RequestSigner
import androidx.core.app.proto.Request
import app.config.catchErrors
import app.config.typeTokenOf
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

object WalletManager {

    val amountState: MutableStateFlow<Int> =
        MutableStateFlow(0)

    val cashCountEvents: MutableSharedFlow<Int> =
        MutableSharedFlow()

    object ValueLogCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            EventHub.instance.putInt(
                StringDecoder.decode(
                    "",
                    ""
                ),
                value
            )
        }
    }

    object StateValueLogCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            EventHub.instance.putInt(
                StringDecoder.decode(
                    "",
                    ""
                ),
                value
            )
        }
    }

    object TriggerCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            reportAccount()
        }
    }

    object ResponseContentCollector : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            val base64Data =
                ProtoMessages.ContentMessage
                    .parseFrom(value.data.value.toByteArray())
                    .content

            if (!base64Data.isNullOrEmpty()) {
                // 内容为 Base64 编码的 UTF-8 文本
                val jsonContent =
                    base64Data.decodeBase64()?.utf8()
                EventHub.instance.putString(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    jsonContent
                )
                parseTierList(jsonContent)
            }
        }
    }

    object PageIndexCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            val payloadObj = parseEnvelope(value)
            val jsonString = payloadObj?.data?.content
            val dataJson = jsonString?.let { JSONObject(it) }

            amountState.value =
                dataJson?.getInt(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ) ?: 0
        }
    }

    suspend fun startRefresh() {
        syncCashCount()
    }

    /**
     * 任务未完成时才上报账户
     * */
    suspend fun conditionalSync() {
        val isTaskDone =
            TaskRewardManager.isTaskDone()
        if (!isTaskDone) {
            reportAccount()
        }
    }

    suspend fun collectCashCountEvents() {
        cashCountEvents.collect(ValueLogCollector)
    }

    suspend fun collectStateEvents() {
        amountState.collect(StateValueLogCollector)
    }

    /**
     * 响应流出错时忽略异常
     * */
    suspend fun collectError(collector:
                             FlowCollector<Response.CommonResponse>,
                             throwable: Throwable
    ) {
    }

    // Not in the first commit (called above, defined in none of the pieces): the account and cash-count
    // requests, sent like the other WalletManager pieces' requests, answers to the collectors above.
    private suspend fun reportAccount() {
        val call = RequestSigner.sendRequest(StringDecoder.decode("", ""), Request.Envelope.newBuilder().setCommon(RequestCommon.buildCommonParams()).build())
        val type = typeTokenOf(String::class.java)
        catchErrors("", "", type, call, type).catch { }.collect(PageIndexCollector)
    }

    private suspend fun syncCashCount() {
        val call = RequestSigner.sendRequest(StringDecoder.decode("", ""), Request.Envelope.newBuilder().setCommon(RequestCommon.buildCommonParams()).build())
        val type = typeTokenOf(Response.CommonResponse::class.java)
        catchErrors("", "", type, call, type).catch { collectError(this, it) }.collect(ResponseContentCollector)
    }
}
