package ad.cluster

import app.adconfig.AdConfig
import app.adconfig.fromJson

/**
 * Holds the ad strategy (the slots' config JSON, set through [AdCluster.setStrategy]) and gives the
 * slots' [AdConfig] and each network's app id parsed from it.
 */
class AdManager private constructor() {
    /**
     * Volatile, so a strategy set on one thread is seen by readers on others.
     */
    @Volatile
    private var strategy: String? = null

    /**
     * Returns this same instance, not a fresh one.
     */
    fun get(): AdManager = this

    fun setStrategy(strategy: String) {
        this.strategy = strategy
    }

    /**
     * Parses the strategy anew on every call; nothing is cached.
     */
    fun getAdConfig(): AdConfig? = fromJson(strategy)

    /** The app id of network [platformId] in the strategy. */
    fun getAd(platformId: Int): String? = getAdConfig()?.platformInfo?.get(platformId)

    /**
     * Same lookup as getAd.
     */
    fun getKey(platformId: Int): String? = getAd(platformId)

    /**
     * Same lookup as getAd.
     */
    fun getStrategyFor(platformId: Int): String? = getAd(platformId)

    companion object {
        @JvmStatic
        val instance: AdManager by lazy { AdManager() }

        @JvmStatic
        fun getSource(): AdManager = instance

        @JvmStatic
        fun getConfig(): AdManager = instance
    }
}
