package ads.core

import ads.callbacks.AdError2 as AdError
import ads.callbacks.ApiError7001
import ads.callbacks.ApiError7002
import ads.callbacks.ApiError7003
import tracking.AdTrack
import config.StringDecoder
import ad.cluster.AdSdkManager
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Flyweight ad cache manager — Singleton Factory（懶初始化 + TTL 過期 + 定時清理）
 *
 * 廣告池以 Flyweight 模式複用廣告物件；此類別負責管理其生命週期：
 *   - 依廣告單元 ID + 尺寸快取廣告
 *   - TTL 過期自動清理
 *   - 提供 requestAd（建立並載入）與 requestAdAsync（先查快取）兩種請求路徑
 */
@Suppress("unused")
class AdFlyweightCache {

    companion object {
        const val AD_TTL_MS = 50L * 60 * 1000          // 每則廣告存活時間 50 分鐘
        const val CLEANUP_INTERVAL_MS = 30L * 1000     // 每 30 秒清一次

        // 延遲執行緒安全單例
        @JvmStatic
        val instance: AdFlyweightCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdFlyweightCache()
        }
    }

    /** key = "${platformAdId}_${width}_${height}"，同一廣告單元與尺寸只保留一份快取 */
    val adCache = ConcurrentHashMap<String, AdFlyweight>()

    init {
        // 背景定時清理過期廣告（IO 執行緒；fire-and-forget）
        val cleanupLock = Mutex()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                cleanupLock.withLock {
                    while (true) {
                        delay(CLEANUP_INTERVAL_MS)
                        val it = adCache.iterator()
                        while (it.hasNext()) {
                            val entry = it.next()
                            if (evictStale(entry.value)) {
                                it.remove()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 檢查單則廣告是否應從快取移除；若是回傳 true（供呼叫端從 MAP 移除）。
     * - 廣告為 null
     * - TTL 過期（同時銷毀）
     * - `AbstractFlyweightAd` 狀態為 3–6（狀態 5 時同時銷毀）
     */
    fun evictStale(adFlyweight: AdFlyweight?): Boolean {
        if (adFlyweight == null) return true
        val expired = SystemClock.elapsedRealtime() - adFlyweight.createdTime >= AD_TTL_MS
        val destroyed = adFlyweight is AbstractFlyweightAd && adFlyweight.state == 5
        if (expired || destroyed) {
            AdTrack.Logger.forTag(StringDecoder.decode("", ""))
                .debug(StringDecoder.decode("", "") + adFlyweight
                        + StringDecoder.decode("", "") + adFlyweight.state)
            adFlyweight.destroy()
            return true
        }
        return adFlyweight is AbstractFlyweightAd && adFlyweight.state in arrayOf(3, 4, 5, 6)
    }

    /** 取得或先建立廣告（Flyweight 快取；建立失敗時以 AdLoadFailed 占位放入快取） */
    fun getOrCreateAd(adInfo: AdInfo): AdFlyweight? {
        val key = "${adInfo.name}_${adInfo.width}_${adInfo.height}"
        if (!adCache.containsKey(key)) {
            val adFlyAdFactory = AdRouter.providerFor(adInfo.config?.platformId)
            if (adFlyAdFactory == null) {
                AdTrack.Logger.forTag(StringDecoder.decode("", ""))
                    .warn(StringDecoder.decode("", "") + adInfo.config?.platformId)
                adCache[key] = AdLoadFailed(ApiError7001())
            } else {
                if (!adFlyAdFactory.isInitialized() || !adFlyAdFactory.isInitialized()) {
                    adFlyAdFactory.initialize(AdSdkManager.context!!)
                }
                AdTrack.Logger.forTag(StringDecoder.decode("", ""))
                    .info(StringDecoder.decode("", "") + adFlyAdFactory::class.simpleName)
                val ad = adFlyAdFactory.loadAd(adInfo)
                if (ad == null) {
                    AdTrack.Logger.forTag(StringDecoder.decode("", ""))
                        .warn(StringDecoder.decode("", "") + adInfo.code)
                    adCache[key] = AdLoadFailed(ApiError7002())
                } else {
                    adCache[key] = ad
                    AdTrack.Logger.forTag(StringDecoder.decode("", ""))
                        .info(StringDecoder.decode("", "") + ad::class.simpleName
                                + StringDecoder.decode("", "") + adInfo)
                }
            }
        }
        return adCache[key]
    }

    /**
     * 取得或建立廣告並開始載入；結果（含成功或失敗）透過 [flyweightCallback] 回報。
     * @return 快取中對應的廣告（若 key 不存在會在此建立）
     */
    fun requestAd(adTrackData: AdTrackData, flyweightCallback: FlyweightCallback?, adWidth: Int, adHeight: Int) : AdFlyweight?{
        val adInfo= AdInfo(adTrackData.sdkName, adTrackData.platform, adTrackData.adUnitId, adTrackData.priority?.toInt(), "", adWidth, adHeight)
        val ad = getOrCreateAd(adInfo)
        if (ad == null) {
            flyweightCallback?.onAdLoaded(AdLoadFailed(ApiError7003()))
        } else if(ad is AbstractFlyweightAd) {
            ad.addLoadCallback(object : LoadListener {
                override fun onAdLoaded() {
                    flyweightCallback?.onAdLoaded(ad)
                }
                override fun onAdError(error: AdError) {
                    flyweightCallback?.onAdLoaded(AdLoadFailed(error))
                }
            })
            // 先設定監聽，再開始載入
            ad.load()
        } else {
            flyweightCallback?.onAdLoaded(ad)
        }
        if (ad != null) adCache["${adTrackData.adUnitId}_${adWidth}_${adHeight}"] = ad
        return  ad
    }

    /**
     * 先查快取再視狀態載入或重建廣告。
     * 準備好（含成功或失敗）後呼叫 [adFlyweightCallback]；不直接回傳廣告。
     */
    fun requestAdAsync(adTrackData: AdTrackData, adFlyweightCallback: FlyweightCallback, adWidth: Int, adHeight: Int){
        val key = "${adTrackData.adUnitId}_${adWidth}_${adHeight}"
        if (evictStale(adCache[key])) adCache.remove(key)
        val ad = adCache[key]
        if (ad == null) {
            //沒有廣告，去建立
            AdTrack.Logger.forTag(StringDecoder.decode("", ""))
                .info(StringDecoder.decode("", "") + key)
            requestAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
        } else if (ad is AbstractFlyweightAd) {
            AdTrack.Logger.forTag(StringDecoder.decode("", ""))
                .info(StringDecoder.decode("", "") + key
                        + StringDecoder.decode("", "") + ad.state)
            //已有這個廣告
            when (ad.state) {
                0 -> {
                    //還沒有開始載入，執行狀態
                    ad.addLoadCallback(object : LoadListener {
                        override fun onAdLoaded() {
                            adFlyweightCallback.onAdLoaded(ad)
                        }
                        override fun onAdError(error: AdError) {
                            adFlyweightCallback.onAdLoaded(AdLoadFailed(error))
                        }
                    })
                    ad.load()
                }
                1 -> {
                    //已有廣告在載入，監聽狀態
                    ad.addLoadCallback(object : LoadListener {
                        override fun onAdLoaded() {
                            adFlyweightCallback.onAdLoaded(ad)
                        }
                        override fun onAdError(error: AdError) {
                            adFlyweightCallback.onAdLoaded(AdLoadFailed(error))
                        }
                    })
                }
                2 -> {
                    //已有廣告已載入完成，執行回調
                    adFlyweightCallback.onAdLoaded(ad)
                }
                3, 4, 5, 6 -> {
                    //其餘狀態的廣告不復用 — 移除後重新建立
                    adCache.remove(key)
                    requestAd(adTrackData, adFlyweightCallback, adWidth, adHeight)
                }
            }
        } else {
            AdTrack.Logger.forTag(StringDecoder.decode("", ""))
                .warn(StringDecoder.decode("", "") + key
                        + StringDecoder.decode("", "") + ad)
            //執行回調
            adFlyweightCallback.onAdLoaded(ad)
        }
    }

    /**
     * 獲取廣告代碼。
     */
    fun getAdCode(platformAdId: String?, adWidth: Int, adHeight: Int): Int? {
        val key = "${platformAdId}_${adWidth}_${adHeight}"
        val ad = adCache[key]
        return (ad as? AbstractFlyweightAd)?.adInfo?.code
    }

    /** 指定尺寸的廣告是否已載入完成（state == 2） */
    fun isAdLoaded(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val key = "${platformAdId}_${adWidth}_${adHeight}"
        return adCache[key]?.state == 2
    }

    /** 指定尺寸的廣告是否正在載入中（state == 1） */
    fun isAdLoading(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val key = "${platformAdId}_${adWidth}_${adHeight}"
        return adCache[key]?.state == 1
    }
}
