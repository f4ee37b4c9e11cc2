package ad.cluster

import tracking.AdTrack
import config.StringDecoder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 渠道组件抽象基类：提供 onInit/onShow 两段式生命周期。
 */
abstract class AbstractAdComponent {

    private var showDone = false
    private var initialized = false

    /**
     * 渠道名称
     */
    abstract fun getAdName(): String

    /**
     * 渠道类型
     */
    abstract fun getAdType(): Int

    fun isFeatureEnabled(): Boolean = AdSdkManager.getConfig().privacyConfig.canUseData()

    fun getConfigKey(): String? = AdManager.getConfig().getKey(getAdType())

    /**
     * 主线程初始化，由 [start] 仅在首次调用时投递。
     */
    open fun onInit(context: Context) {}

    /**
     * 主线程展示。
     * 由 [start] 调用，仅首次且 [isFeatureEnabled] 为 true 时触发。
     */
    abstract fun onShow(context: Context)

    /**
     * 入口：首次调用时向主线程投递 [onInit]，
     * 并在 [isFeatureEnabled] 为 true 时首次投递 [onShow]。
     */
    fun start(context: Context) {
        if (!initialized) {
            val t0 = SystemClock.elapsedRealtime()
            val context1 = context
            Handler(Looper.getMainLooper()).post { onInit(context1) }
            val t1 = SystemClock.elapsedRealtime()
            AdTrack.logger.d(getAdName() + StringDecoder.decode("", "") + (t1 - t0) + StringDecoder.decode("", ""))
            initialized = true
        }
        if (!showDone && isFeatureEnabled()) {
            val t0 = SystemClock.elapsedRealtime()
            val context1 = context
            Handler(Looper.getMainLooper()).post { onShow(context1) }
            val t1 = SystemClock.elapsedRealtime()
            AdTrack.logger.d(getAdName() + StringDecoder.decode("", "") + (t1 - t0) + StringDecoder.decode("", ""))
            showDone = true
        }
    }

    /**
     * 是否已展示
     */
    fun isShowDone(): Boolean = showDone

    /**
     * 是否已初始化
     */
    fun isInitialized(): Boolean = initialized
}
