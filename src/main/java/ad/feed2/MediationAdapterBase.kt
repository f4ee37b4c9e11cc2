package ad.feed2

import ad.cluster.AdSdkManager
import ad.cluster.toDoubleOrZero
import ads.core.AbstractFlyweightAd
import ads.core.AdRecord
import ads.platform.config.appendField
import ads.platform.registry.PlatformRegistry
import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import config.StringDecoder
import track.AdTrack

internal abstract class MediationAdapterBase(adInfo: AdRecord) :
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
            1 -> PlatformRegistry.find(1)
            3 -> PlatformRegistry.find(2)
            4 -> PlatformRegistry.find(6)
            5 -> PlatformRegistry.find(3)
            7 -> PlatformRegistry.find(5)
            8 -> PlatformRegistry.find(7)
            else  -> null
        }?.platformId?: 0

     fun mapSdkNameToCode(sdkName: String): Int =
        when (sdkName) {
            StringDecoder("",""
            ) ->   PlatformRegistry.find(1)
            StringDecoder("",""
            ) ->   PlatformRegistry.find(7)
            StringDecoder("",""
            ) ->   PlatformRegistry.find(5)
            StringDecoder("",""
            ) ->   PlatformRegistry.find(2)
            StringDecoder("",""
            ) ->   PlatformRegistry.find(3)
            StringDecoder("",""
            ) ->   PlatformRegistry.find(6)
            else -> null
        }?.platformId?: 0
}
