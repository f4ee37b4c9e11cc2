package report

import RaldeNia.RequestCommon as CommonParams
import RaldeNia.RequestSigner
import app.api.SessionClock
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator
import ad.report.AdEvent
import ad.report.TaskRecord
import app.config.typeTokenOf
import app.config.catchErrors
import PrefStore.KeyValueStore
import config.StringDecoder
import app.task2.TaskReporter
import app.cancel.UserManager

import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class AdRequestEvent : TaskReporter {
    private val statusKey: String = StringDecoder.decode("", "")

    init {
        fetchStatus()
    }

    override fun getProgress()= 10000f

    override fun reportTask(taskPosition: String, serverTaskParams: AdEvent?) {
        sendReport(
            serverTaskParams?.uuid,
            taskPosition,
            serverTaskParams?.slotId,
            serverTaskParams?.platformId,
            serverTaskParams?.adId,
            serverTaskParams?.price,
            serverTaskParams?.adActivityTime
        )
    }

    override fun isTaskDone(): Boolean {
        return KeyValueStore.getInstance().getBoolean(statusKey, true)
    }

    override fun submitResult(taskState: Boolean, isCompeted: Boolean, serverTaskParams: AdEvent?) {
        // Nothing to do for this task type.
    }

    fun fetchStatus() {
        val request = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonParams.instance.buildCommonParams())
            .build()

        GlobalScope.launch {
            val apiRequest = RequestSigner.sendRequest(
                StringDecoder.decode("", ""),
                request,
            )
            val responseType = typeTokenOf(Response.CommonResponse::class.java)
            catchErrors("", "", responseType, apiRequest, responseType)
                .catch { }
                .collect { result ->
                    if (result.code == 200) {
                        val statusResponse = runCatching { FirstTask.GetFirstTaskStatusResp.parseFrom(result.data.value.toByteArray()) }.getOrNull() ?: return@collect
                        KeyValueStore.getInstance().putBoolean(statusKey, statusResponse.status == 1)
                    }
                }
        }
    }

    fun sendReport(
        uuid: String?,
        taskPosition: String,
        slotId: Int?,
        platformId: Int?,
        adId: String?,
        price: Long?,
        adActivityTime: Long?,
    ) {
        GlobalScope.launch {
            val request = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(CommonParams.instance.buildCommonParams())
                .setTs(SessionClock.elapsedMillis() / 1000)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskPosition)
                .setOpenId(UserManager.instance.userInfoState.value?.openid ?: "")
                .setTst(adActivityTime ?: 0L)
                .build()

            val apiRequest = RequestSigner.sendRequest(
                StringDecoder.decode("", ""),
                request,
            )
            val responseType = typeTokenOf(Response.CommonResponse::class.java)
            catchErrors("", "", responseType, apiRequest, responseType)
                .catch { }
                .collect { result ->
                    val reward = try {
                        RewardAmount.RewardAmountResponse.parseFrom(result.data.value.toByteArray()).rdList[0].amount
                    } catch (e: Exception) {
                        0L
                    }

                    val record = TaskRecord(
                        code = result.code,
                        taskPosition = taskPosition,
                        taskReward = reward.toInt()
                    )

                    ServiceLocator.get(
                        EventRegistry::class.java,
                    ).post(
                        TaskRecord::class.java.name,
                        record,
                        0L,
                    )
                }

        }
    }

    fun preReportTask(
        taskId: String,
        slotId: Int,
        platformId: Int,
        adId: String?,
        price: Long?,
    ) {
        GlobalScope.launch {
            val request = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(CommonParams.instance.buildCommonParams())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0L)
                .setTaskNo(taskId)
                .setOpenId(UserManager.instance.userInfoState.value?.openid ?: "")
                .build()

            val apiRequest = RequestSigner.sendRequest(
                StringDecoder.decode("", ""),
                request,
            )
            val responseType = typeTokenOf(Response.CommonResponse::class.java)
            catchErrors("", "", responseType, apiRequest, responseType)
                .catch { }
                .collect(PreReportTaskCollector)
        }
    }

    object PreReportTaskCollector : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(response: Response.CommonResponse) {
            // The pre-report response is ignored.
        }
    }
}
