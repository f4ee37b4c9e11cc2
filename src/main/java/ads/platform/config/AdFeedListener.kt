package ads.platform.config

/**
 * 广告状态监听
 */
interface AdFeedListener {
    /**
     * 广告被用户看到
     */
    fun onAdShow(expressFeed: AdFeedItem<*>?)

    /**
     * 广告发生点击
     */
    fun onAdClick(expressFeed: AdFeedItem<*>?)
}
