package ads.platform.registry

import ad.cluster.AdManager
import ads.platform.PlatformConfig
import config.StringDecoder

object PlatformRegistry {
    
    @JvmField
    val KEY_ONE = StringDecoder.decode("", "")
    @JvmField
    val KEY_TWO = StringDecoder.decode("", "")
    @JvmField
    val KEY_THREE = StringDecoder.decode("", "")
    @JvmField
    val KEY_FOUR = StringDecoder.decode("", "")
    @JvmField
    val KEY_FIVE = StringDecoder.decode("", "")
    @JvmField
    val KEY_SIX = StringDecoder.decode("", "")
    @JvmField
    val KEY_SEVEN = StringDecoder.decode("", "")
    
    /**
     * 平台id到平台配置的映射，平台1000没有应用id
     */
    val platforms: Map<Int, PlatformConfig> by lazy {
        mapOf(
            1 to PlatformConfig(
                1, AdManager.getSource().getAd(1)
            ),
            2 to PlatformConfig(
                2, AdManager.getSource().getAd(2)
            ),
            3 to PlatformConfig(
                3, AdManager.getSource().getAd(3)
            ),
            5 to PlatformConfig(
                5, AdManager.getSource().getAd(5)
            ),
            9 to PlatformConfig(
                9, AdManager.getSource().getAd(9)
            ),
            1002 to PlatformConfig(
                1002, AdManager.getSource().getAd(1002)
            ),
            1001 to PlatformConfig(
                1001, AdManager.getSource().getAd(1001)
            ),
            1003 to PlatformConfig(
                1003, AdManager.getSource().getAd(1003)
            ),
            1000 to PlatformConfig(
                1000, ""
            )
        )
    }
    
    fun getPlatform(platformId: Int?): PlatformConfig? {
        return platforms[platformId]
    }
}
