package ad.feed2

import ad.cluster.AdSdkManager
import ad.cluster.toDoubleOrZero
import ads.core.AbstractFlyweightAd
import ads.core.AdInfo as AdRecord
import ads.platform.config.appendField
import ads.platform.registry.PlatformRegistry
import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import config.StringDecoder.decode as StringDecoder
import tracking.AdTrack

abstract class MediationAdapterBase(adInfo: AdRecord) :
    AbstractFlyweightAd(adInfo) {
    internal val adNative: TTAdNative by lazy {
        TTAdSdk.getAdManager().createAdNative(AdSdkManager.instance.activity?.currentActivity)
    }

    val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    abstract fun onSdkReady()

    @CallSuper
    override fun load() {
        super.load()
        if (TTAdSdk.isSdkReady()) onSdkReady()
        else mainHandler.postDelayed(sdkReadyPoller, 200)
    }

    // Re-posts itself until the SDK reports ready
    private val sdkReadyPoller by lazy {
        object : Runnable {
            override fun run() {
                if (TTAdSdk.isSdkReady()) {
                    onSdkReady()
                } else {
                    mainHandler.postDelayed(this, 400)
                }
            }
        }
}

    abstract fun createAdSlot(): AdSlot

    /** The GroMore code id of this ad unit. */
    val codeId: String get() = adInfo.name ?: ""

    /** The width asked for (the screen's when none), in dp as the express ads take it. */
    val expressViewWidth: Float
        get() = AdSdkManager.pxToDp((if (adInfo.width == 0) AdSdkManager.defaultWidth() else adInfo.width).toFloat()).toFloat()

    fun reportShow(sdkNameCode: Int, slotId: String?, ecpm: String) = onRendered(sdkNameCode, slotId, ecpm)

    fun reportClick(sdkNameCode: Int, slotId: String?, ecpm: String) = onShow(sdkNameCode, slotId, ecpm)

    fun closeAd() = onClosed()

    open fun reportEcpmResult(
        ttValueContentMap: Map<*, *>?,
        contentMap: Map<*, *>?,
        requestId:String? = null
    ) {
        AdTrack.sink(StringDecoder("","")).log(StringDecoder("",""
        )+ttValueContentMap)
        AdTrack.sink(StringDecoder("","")).log(StringDecoder("","") + contentMap)

        super.onLoaded(
            mapNetworkId(contentMap?.get(StringDecoder("","")) as Int? ?: 0),
            contentMap?.get(StringDecoder("","")).toString(),
            (contentMap?.get(StringDecoder("","")).toString().toDoubleOrZero() * 100).toString(),
            contentMap,
            requestId
        )
    }

    fun logEcpmInfo(item: MediationAdEcpmInfo?) {
        AdTrack.sink(StringDecoder("","")).log(
            buildString {
                append(StringDecoder("",""
                ))
                appendField(item?.sdkName, "", "")
                appendField(item?.customSdkName, "", "")
                appendField(item?.slotId, "", "")
                appendField(item?.ecpm, "", "")
                append(item?.reqBiddingType)
                append(StringDecoder("",""
                ))
                appendField(item?.errorMsg, "", "")
                appendField(item?.requestId, "", "")
                appendField(item?.ritType, "", "")
                appendField(item?.abTestId, "", "")
                appendField(item?.scenarioId, "", "")
                appendField(item?.segmentId, "", "")
                appendField(item?.channel, "", "")
                appendField(item?.subChannel, "", "")
                append(item?.customData)
                append("\n     ")

            }.trimIndent()
        )
    }

    // Translates a network id into the registered platform's id, 0 if none matches
    fun mapNetworkId(networkId: Int): Int =
        when (networkId) {
            1 -> PlatformRegistry.getPlatform(1)
            3 -> PlatformRegistry.getPlatform(2)
            4 -> PlatformRegistry.getPlatform(6)
            5 -> PlatformRegistry.getPlatform(3)
            7 -> PlatformRegistry.getPlatform(5)
            8 -> PlatformRegistry.getPlatform(7)
            else  -> null
        }?.platformId?: 0

     fun mapSdkNameToCode(sdkName: String): Int =
        when (sdkName) {
            StringDecoder("",""
            ) ->   PlatformRegistry.getPlatform(1)
            StringDecoder("",""
            ) ->   PlatformRegistry.getPlatform(7)
            StringDecoder("",""
            ) ->   PlatformRegistry.getPlatform(5)
            StringDecoder("",""
            ) ->   PlatformRegistry.getPlatform(2)
            StringDecoder("",""
            ) ->   PlatformRegistry.getPlatform(3)
            StringDecoder("",""
            ) ->   PlatformRegistry.getPlatform(6)
            else -> null
        }?.platformId?: 0
}
