/*
 * Reports a watched reward ad to the server as a task and passes the outcome to a RewardCallback.
 * trySendAd only forwards to load. load builds a TaskReportRequest on the calling thread from the
 * ad's slot, platform, ad id, price, activity time and task number, the shared common parameters
 * and the current user's openid. It then sends the request signed inside a coroutine on the
 * caller's scope. The common response becomes either onRewarded with the first reward entry's
 * amount, or onError.
 */
package reward

import RaldeNia.RequestCommon as CommonParams
import RaldeNia.RequestSigner
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAmount
import app.api.SessionClock
import app.cancel.UserManager
import app.config.catchErrors
import app.config.typeTokenOf
import app.task2.RewardCallback
import config.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** Reports a watched reward ad as a task and hands the coins the server pays for it to the callback. */
object RewardLoader {
    fun trySendAd(
        uuid: String, taskNo: String, slotId: Int, platformId: Int, adId: String, price: Long,
        adActivityTime: Long, callback: RewardCallback, scope: CoroutineScope
    ) = load(uuid, taskNo, slotId, platformId, adId, price, adActivityTime, callback, scope)

    fun load(
        uuid: String, taskNo: String, slotId: Int, platformId: Int, adId: String, price: Long,
        adActivityTime: Long, callback: RewardCallback, scope: CoroutineScope
    ) {
        // ts is in whole seconds: 12,345 ms elapsed gives 12. The openid is empty when no user
        // info is loaded yet.
        val request = RewardAmount.TaskReportRequest.newBuilder()
            .setCommon(CommonParams.instance.buildCommonParams())
            .setTs(SessionClock.elapsedMillis() / 1000)
            .setUuid(uuid)
            .setSlotid(slotId)
            .setPfid(platformId)
            .setPfadid(adId)
            .setPr(price)
            .setTaskNo(taskNo)
            .setOpenId(UserManager.userInfoState.value?.openid ?: "")
            .setTst(adActivityTime)
            .build()
        // Only sending and collecting run in the coroutine, so the callbacks run on the given
        // scope's dispatcher, and cancelling that scope drops the answer.
        scope.launch {
            val call = RequestSigner.sendRequest(StringDecoder.decode("", ""), request)
            val type = typeTokenOf(Response.CommonResponse::class.java)
            // A failure anywhere in the flow, such as a network error, reaches onError with code
            // -1 and the throwable's message.
            catchErrors("", "", type, call, type)
                .catch { callback.onError(-1, it.message ?: "") }
                .collect { result ->
                    if (result.code == 200) {
                        // The try also covers rdList[0]: an empty reward list throws like a bad
                        // payload does, both become onError(-1, …), and return@collect keeps
                        // onRewarded from being called.
                        val amount = try {
                            RewardAmount.RewardAmountResponse.parseFrom(result.data.value).rdList[0].amount
                        } catch (e: Exception) {
                            callback.onError(-1, e.message ?: "")
                            return@collect
                        }
                        callback.onRewarded(amount)
                    } else {
                        // Any code other than 200 passes the server's own code and message through
                        // unchanged.
                        callback.onError(result.code, result.msg)
                    }
                }
        }
    }
}
