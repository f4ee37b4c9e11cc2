package ads.core

import ads.callbacks.AdError2

interface AdCallback {


    /**
     * @description
     *   广告展现成功
     */
    fun onAdShown() {}

    /**
     * @description
     *    广告被用户关闭
     */
    fun onAdDismissed() {}

    /**
     * @description
     *    广告关闭
     */
    fun onAdClosed() = onAdDismissed()

    /**
     * @description
     *    广告被点击
     */
    fun onAdClicked() {}

    /**
     * @description
     *    加载失败
     */
    fun onAdFailed(adError: AdError2) {}

    /**
     * @description
     *    上报广告事件
     */
    fun reportAdEvent(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {}
}
