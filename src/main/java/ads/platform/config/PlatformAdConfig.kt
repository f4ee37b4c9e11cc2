package ads.platform.config

/**
 * 平台广告配置
 */
data class PlatformAdConfig(
    /**
     * 平台id
     */
    val platformId: Int,

    /**
     * 平台应用id
     */
    val platformAppId: String,

    /**
     * 平台广告id
     */
    val platformAdId: String?,

    /**
     * 瀑布流平台id
     */
    val waterFallId: Int?,

    /**
     * 瀑布流平台广告id
     */
    val waterFallAdId: String?,

    /**
     * ecpm
     */
    val ecpm: Int
)
