package adapters

import ads.platform.registry.PlatformRegistry
import ads.core.AbstractFlyweightAd
import ads.core.AdInfo
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

fun ATAdInfo?.getPlatformName(): String {
    val id = this?.networkFirmId
    val key = when(id){
        15->{
            PlatformRegistry.getPlatform(1)
        }
        8->{
            PlatformRegistry.getPlatform(2)
        }
        22->{
            PlatformRegistry.getPlatform(3)
        }
        else->{
            null
        }
    }
    return key?.platformAppId?: ""
}
fun ATAdInfo?.resolvePlatformId(appPlatformId: Int? = 0): Int {
    val id = this?.networkFirmId
    val platformId = when(id){
        8->{
            PlatformRegistry.getPlatform(2)!!.platformId
        }
        2->{
            PlatformRegistry.getPlatform(8)!!.platformId
        }
        15->{
            PlatformRegistry.getPlatform(1)!!.platformId
        }
        22->{
            PlatformRegistry.getPlatform(3)!!.platformId
        }
        28->{
            PlatformRegistry.getPlatform(5)!!.platformId
        }
        29->{
            PlatformRegistry.getPlatform(7)!!.platformId
        }
        6->{
            PlatformRegistry.getPlatform(6)!!.platformId
        }
        101603->{
            PlatformRegistry.getPlatform(1001)!!.platformId
        }
        101483->{
            PlatformRegistry.getPlatform(1001)!!.platformId
        }
        35->{
            PlatformRegistry.getPlatform(1000)!!.platformId
        }
        else->{
            appPlatformId?: 0
        }
    }
    return platformId
}

/** The TopOn network's ecpm in cents. */
fun ATAdInfo?.getEcpmScaled(): Double = (this?.ecpm ?: 0.0) * 100

/**
 * Base of the TopOn adapters: reports the network's load, show (fill), click and close with the platform
 * and ecpm of the source that filled.
 */
abstract class AdSourceTracker(adInfo: AdInfo) : AbstractFlyweightAd(adInfo) {
    val uuid: String get() = uuidValue

    val statusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceLoadFail(info: ATAdInfo?, error: AdError?) {
            reportPrice(info.resolvePlatformId(platformId), info?.networkPlacementId ?: "", info.getEcpmScaled().toInt(),
                error?.code?.toIntOrNull() ?: 0, 0, error?.desc ?: "")
        }
    }

    abstract fun getEcpm(): Int

    fun notifyLoaded(topAdInfo: ATAdInfo?, contentMap: Map<*, *>?, requestId: String?) {
        onLoaded(topAdInfo.resolvePlatformId(platformId), topAdInfo?.networkPlacementId ?: "", getEcpm().toString(), contentMap, requestId)
    }

    fun reportAdFill(info: ATAdInfo, requestId: String?) {
        onRendered(info.resolvePlatformId(platformId), info.networkPlacementId, info.getEcpmScaled().toString(), requestId)
    }

    fun reportAdRequest(info: ATAdInfo, requestId: String?) {
        onShow(info.resolvePlatformId(platformId), info.networkPlacementId, info.getEcpmScaled().toString(), requestId)
    }

    fun notifyClosed() = onClosed()
}
