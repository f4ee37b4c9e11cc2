package ads.platform.config

/**
 * 广告加载接口
 */
interface AdLoader {
    /**
     * 加载广告
     */
    fun loadAd()

    /**
     * 销毁广告
     */
    fun destroy()
}
