package adlistener

import adaction.AdActionType
import adapters.AdCounter
import ZenriVik.AdManager
import app.ads.FirstTaskManager
import android.app.Activity
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAdReportDot
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import RaldeNia.RequestCommon
import RaldeNia.RequestSigner
import ads.core.ArgumentChecker
import app.api.SessionClock
import com.b.w.mobile.ui.core.getUserToken
import eventbus.EventBus as EventRegistry
import eventbus.ServiceLocator
import app.service.BatteryState
import tracking.AdTrack.Logger
import app.config.lifecycleScopeOf
import app.config.typeTokenOf as responseTypeOf
import app.config.catchErrors as toResponseFlow
import app.task2.TaskRewardManager
import ad.cluster.AdEventListener
import ads.platform.config.ToStringHelper.appendValue
import tips.TipController
import tracking.AdEventTracker
import app.cancel.UserManager
import config.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

class StringDecoder2 : AdEventListener {

    // Set once the first load of a priced ad model has been reported
    @JvmField
    var initialized: Boolean = false

    override fun onAdShowRequested(slotId: Int, modelId: Int, showActivity: Activity?) {
        if (modelId == 400 && showActivity != null) {
            TipController.Shared.let { helper ->
                if (helper.canShowTip(showActivity)) {
                    helper.showTip(showActivity, slotId)
                }
            }
        }
    }

    override fun onAdShown(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, activityTime: Long, showActivity: Activity?, requestId: String) {
        val eventType = AdActionType.SHOW
        AdEventTracker.track(eventType, uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price, result, timeLength, requestId)

        if (modelId == 300 || modelId == 400) {
            UserManager.instance.incrementClickCount()
            reportAdEvent(eventType, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price.toLong(), result, timeLength)

            if (!TaskRewardManager.shared.isTaskDone()) {
                val requestType = if (modelId == 400) 2000 else 1030
                AdManager.instance.requestAd(requestType)
            }
        }

        if (modelId == 100 || modelId == 400) {
            UserManager.instance.reportEcpm(price)
        }

        if (slotId == 1022) {
            if (getUserToken() == StringDecoder.decode("", "") || getUserToken() == StringDecoder.decode("", "")) {
                TipController.Shared.showTipOnSlot(showActivity, slotId)
            }
        }
    }

    override fun onAdClosed(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String) {
        Logger.log(StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + requestId)
        AdEventTracker.track(AdActionType.CLOSE, uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price, 1, timeLength, requestId)
    }

    override fun onAdLoaded(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, contentMap: Map<*, *>?, requestId: String) {
        AdEventTracker.track(AdActionType.LOADED, uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price, result, timeLength, requestId)

        if (contentMap != null && contentMap.isNotEmpty()) {
            val jsonData = JSONObject()
            for ((key, value) in contentMap) {
                jsonData.put(key.toString(), value)
            }
            AdEventTracker.trackLoaded(uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price, modelId, jsonData.toString())
        } else {
            AdEventTracker.trackEmptyLoad(uuid, slotId, modelId, platformId, adId)
        }

        if (modelId == 400) {
            reportAdEvent(AdActionType.LOADED, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price.toLong(), result, timeLength)
        }

        if (modelId == 100 || modelId == 200 || modelId == 300 || modelId == 400) {
            UserManager.instance.reportEcpm(price)
            if (!initialized) {
                initialized = true
                AdEventTracker.trackFirstLoad(slotId, platformId, adId, price)
            }
        }

        if (slotId == 1010 || slotId == 1012 || slotId == 1014) {
            FirstTaskManager.saveAdBid(uuid, slotId, platformId, adId, price)
        }

        if (slotId == 1010 || slotId == 1014) {
            Logger.sinkFor(StringDecoder.decode("", "")).write(StringDecoder.decode("", "") + price)
            FirstTaskManager.saveStatusValue(price)
        }
    }

    override fun onAdLoadRequested(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int) {
        ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", waterfallId)

        val eventType = AdActionType.LOAD
        AdEventTracker.track(eventType, uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price, 1, 0L, "")

        if (modelId == 300 || modelId == 400) {
            reportAdEvent(eventType, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price.toLong(), 1, 0L)
        }
    }

    override fun onAdClicked(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String) {
        ApplicationLifecycleObserver.Companion.SINGLETON.let {
            it.canChangeIcon = false
        }

        val eventType = AdActionType.CLICK
        AdEventTracker.track(eventType, uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price, 1, timeLength, requestId)

        if (modelId == 300 || modelId == 400) {
            reportAdEvent(eventType, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price.toLong(), 1, timeLength)
        }

        val owner = ProcessLifecycleOwner.get()
        val lifecycleScope = lifecycleScopeOf("", "", owner, owner)

        // Shortly after the click, check whether the app went to the background
        lifecycleScope.launch {
            delay(500L)
            val sink = Logger.sinkFor(StringDecoder.decode("", ""))
            val sb = StringBuilder()
            sb.append(StringDecoder.decode("", ""))
            appendValue(sb, slotId, "", "")
            val observer = ApplicationLifecycleObserver.Companion
            sink.write(sb.append(observer.isInBackground).toString())

            if (observer.isInBackground) {
                val event = BatteryState()
                val registry = ServiceLocator.instance.get(EventRegistry::class.java)
                val name = BatteryState::class.java.name
                registry.post(name, event, 0L)
            }
        }
    }

    override fun onAdLoadFailed(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long) {
        ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", waterfallId)
    }

    override fun onAdError(uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String, price: Int, code0: Int, code1: Int, fullMessage: String) {
        ArgumentChecker.checkParams("", "", uuid, "", "", platformAdId, "", "", fullMessage)

        // Error code -8 gets a detailed log entry
        if (code0 == -8 || code1 == -8) {
            Logger.sinkFor(StringDecoder.decode("", "")).write(
                    StringDecoder.decode("", "") + slotId +
                    StringDecoder.decode("", "") + modelId +
                    StringDecoder.decode("", "") + platformId +
                    StringDecoder.decode("", "") + platformAdId +
                    StringDecoder.decode("", "") + code0 +
                    StringDecoder.decode("", "") + code1 +
                    StringDecoder.decode("", "") + fullMessage)
        }

        val count = AdCounter.count
        AdEventTracker.trackError(uuid, slotId, modelId, platformId, platformAdId, price, code0, code1, fullMessage, count)
    }

    fun reportAdEvent(actionType: AdActionType, uuid: String, slotId: Int, platformId: Int, adId: String, waterfallId: Int, wfId: String, price: Long, result: Int, timeLength: Long) {
        val owner = ProcessLifecycleOwner.get()
        lifecycleScopeOf("", "", owner, owner).launch {
            val request = RewardAdReportDot.TaskReportDotRequest.newBuilder()
                    .setCommon(RequestCommon.instance.buildCommonParams())
                    .setTs(SessionClock.instance.elapsedMillis() / 1000)
                    .setUuid(uuid)
                    .setActtype(actionType.typeCode)
                    .setSlotid(slotId)
                    .setPfid(platformId)
                    .setPfadid(adId)
                    .setWfid(waterfallId)
                    .setWfadid(wfId)
                    .setPr(price)
                    .setResult(result)
                    .setTl(timeLength)
                    .build()

            val signer = RequestSigner.instance
            val path = StringDecoder.decode("", "")
            val call = signer.sendRequest(path, request)
            val responseType = responseTypeOf(Response.CommonResponse::class.java)
            // The report is fire-and-forget: failures and responses are ignored
            toResponseFlow("", "", responseType, call, responseType)
                    .catch { }
                    .collect { }
        }
    }
}
