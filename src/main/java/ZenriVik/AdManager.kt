package ZenriVik

import app.adconfig.AdConfig
import app.adconfig.AdInfo
import ad.cluster.AdSdkManager
import ads.core.AbstractFlyweightAd
import ads.core.AdFlyweight
import ads.core.AdFlyweightCache
import ads.core.AdLoadListener
import ads.core.AdTrackData
import ad.cluster.AdCluster
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ads.platform.registry.PlatformRegistry
import ads.slot.SlotStrategyCallback as SlotCallback
import ads.slot.SlotManager as SlotRegistry
import config.StringDecoder
import tracking.AdTrack
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdManager private constructor() {
    var eventCallback: AdEventListener? = null

    fun requestAd(
        slotId: Int,
        adWidth: Int = 0,
        adHeight: Int = 0,
        adFallOutCallback: AdListener? = null,
        coroutineScope: CoroutineScope = GlobalScope,
    ) {
        AdTrack.Logger.getLogger(StringDecoder.decode("", "")).d(StringDecoder.decode("", "") + slotId)
        SlotRegistry.getInstance().registerCallback(object :
            SlotCallback {
            override fun onSlotResult(adReq: AdConfig?) {
                if (slotId == 1010) eventCallback?.onEvent(StringDecoder.decode("", ""))
                if (!AdCluster.initialized) {
                    coroutineScope.launch(Dispatchers.Main) { adFallOutCallback?.onAdFailed() }
                    return
                }
                if (adReq == null) {
                    coroutineScope.launch(Dispatchers.Main) { adFallOutCallback?.onAdFailed() }
                    return
                }
                val aDUnitList: List<AdInfo>? =
                    adReq.adList?.find { it?.slotId == slotId }?.priceAD?.waterfall

                if (aDUnitList.isNullOrEmpty()) {
                    AdTrack.Logger.getLogger(StringDecoder.decode("", ""))
                        .w("$slotId" + StringDecoder.decode("", ""))
                    coroutineScope.launch(Dispatchers.Main) { adFallOutCallback?.onAdFailed() }
                    return
                }
                if (slotId == 1010) eventCallback?.onEvent(StringDecoder.decode("", ""))

                coroutineScope.launch(Dispatchers.Main) {
                    if (slotId == 1010) eventCallback?.onEvent(StringDecoder.decode("", ""))
                    // 并行启动
                    val deferred = aDUnitList.map {
                        async { loadAdCoroutine(slotId, adWidth, adHeight, it) }
                    }
                    val results = deferred.map { it.await() }
                    // 只保留 AbstractFlyweightAd 类型的结果
                    val successResults = results.filterIsInstance<AbstractFlyweightAd>()
                    successResults.forEach {
                        AdTrack.Logger.getLogger(StringDecoder.decode("", "")).i(
                            StringDecoder.decode("", "") + slotId
                                    + StringDecoder.decode("", "") + it.price
                                    + StringDecoder.decode("", "") + it.priority
                        )
                    }
                    val flyweight = successResults.maxByOrNull { it.priority }
                    if (flyweight != null) {
                        AdTrack.Logger.getLogger(StringDecoder.decode("", "")).i(
                            StringDecoder.decode("", "") + flyweight.platformId
                                    + StringDecoder.decode("", "") + flyweight.price
                                    + StringDecoder.decode("", "") + flyweight.priority
                        )
                        adFallOutCallback?.onAdLoaded(flyweight)
                    } else {
                        adFallOutCallback?.onAdFailed()
                    }
                }
            }
        })
    }


    fun loadAdList(
        slotId: Int,
        adReqKey: Int,
        adDataList: List<AdInfo>,
        parallelAdFlyweightCallback: AdLoadListener,
        adWidth: Int,
        adHeight: Int
    ) {
        val wrapped = ParallelAdDispatcher(parallelAdFlyweightCallback, adDataList.size)
        for (adData in adDataList) {
            AdFlyweightCache.instance.requestAdAsync(
                AdTrackData(
                    slotId,
                    PlatformRegistry.getPlatform(adData.platformId), adData.adId, adData.model
                ), wrapped, adWidth, adHeight
            )
        }
    }

    /**
     * 预加载广告。
     */
    /** The withdraw page's form: the slot as [id], the load listener as [onAdClose]. */
    fun requestAd(id: Int, onAdClose: AdListener?, coroutineScope: CoroutineScope) =
        requestAd(slotId = id, adFallOutCallback = onAdClose, coroutineScope = coroutineScope)

    fun preloadAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) {
        AdTrack.Logger.getLogger(StringDecoder.decode("", "")).d(StringDecoder.decode("", "") + slotId)
        requestAd(slotId, adWidth, adHeight)
    }

    private suspend fun loadAdCoroutine(slotId: Int, adWidth: Int, adHeight: Int, adData: AdInfo?): AdFlyweight? =
        suspendCoroutine { continuation ->
            if (slotId == 1010) eventCallback?.onEvent(StringDecoder.decode("", ""))
            AdTrack.Logger.getLogger(StringDecoder.decode("", ""))
                .i(StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + adData)
            AdFlyweightCache.instance.requestAdAsync(
                AdTrackData(
                    slotId,
                    PlatformRegistry.getPlatform(adData?.platformId), adData?.adId, adData?.model
                ), object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight?) {
                        if (adFlyweight is AbstractFlyweightAd) {
                            val logger = AdTrack.Logger.getLogger(StringDecoder.decode("", ""))
                            val message = StringBuilder()
                            message.append(StringDecoder.decode("", ""))
                            message.append(slotId)
                            message.append(adData?.model)
                            logger.i(message.append(adFlyweight.priority).toString())
                        } else {
                            val logger = AdTrack.Logger.getLogger(StringDecoder.decode("", ""))
                            val message = StringBuilder()
                            message.append(StringDecoder.decode("", ""))
                            message.append(slotId)
                            logger.i(message.append(adData?.model).toString())
                        }
                        continuation.resume(adFlyweight)
                    }
                }, adWidth, adHeight
            )
        }

    fun setEventCallbackNonNull(adEventCallback: AdEventListener) {
        this.eventCallback = adEventCallback
    }


    fun clearAdCache() {
        AdFlyweightCache.instance.adCache.clear()
    }

    fun findAdId(slotId: Int): Int? = findAdIdWithSize(slotId, 0, 0)

    fun findAdIdWithSize(slotId: Int, adWidth: Int, adHeight: Int): Int? {
        val slot = SlotRegistry.getInstance().getSlot(slotId)
        val candidates = mutableListOf<AdInfo?>()

        // 依次收集候选广告
        slot?.biddingAD?.waterfall?.let { candidates.addAll(it) }
        slot?.priceAD?.waterfall?.let { candidates.addAll(it) }
        slot?.bottomAD?.waterfall?.let { candidates.addAll(it) }

        // 只检查第一个候选广告
        for (ad in candidates) {
            return AdFlyweightCache.instance.getAdCode(ad?.adId, adWidth, adHeight)
        }

        return null
    }

    fun hasAd(slotId: Int): Boolean = canShowAd(slotId, 0, 0)
    fun canShowAd(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        val slot = SlotRegistry.getInstance().getSlot(slotId)
        val candidates = mutableListOf<AdInfo?>()

        // 依次收集候选广告
        slot?.biddingAD?.waterfall?.let { candidates.addAll(it) }
        slot?.priceAD?.waterfall?.let { candidates.addAll(it) }
        slot?.bottomAD?.waterfall?.let { candidates.addAll(it) }

        // 只检查第一个候选广告
        for (ad in candidates) {
            return AdFlyweightCache.instance.isAdLoaded(ad?.adId, adWidth, adHeight)
        }

        return false
    }

    fun isAdReady(slotId: Int): Boolean = isAdLoaded(slotId, 0, 0)

    fun isAdLoaded(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        val slot = SlotRegistry.getInstance().getSlot(slotId)
        val candidates = mutableListOf<AdInfo?>()

        // 依次收集候选广告
        slot?.biddingAD?.waterfall?.let { candidates.addAll(it) }
        slot?.priceAD?.waterfall?.let { candidates.addAll(it) }
        slot?.bottomAD?.waterfall?.let { candidates.addAll(it) }

        // 只检查第一个候选广告
        for (ad in candidates) {
            return AdFlyweightCache.instance.isAdLoaded(ad?.adId, adWidth, adHeight)
        }

        return false
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager() }

        @JvmStatic
        val instance: AdManager
            get() = instanceLazy.value
    }
}
