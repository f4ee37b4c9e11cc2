package ads.platform.config

interface AdItemListener {
    /**
     * 广告数据绑定view
     */
    fun onAdBind(adPosition: Int, expressFeed: AdFeedItem<*>)
}
