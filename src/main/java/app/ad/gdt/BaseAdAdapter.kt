package app.ad.gdt

import ads.core.AbstractFlyweightAd
import ads.core.AdInfo

/**
 * ClassName : BaseAdAdapter
 * Props : AbstractFlyweightAd
 */
abstract class BaseAdAdapter(adInfo: AdInfo) : AbstractFlyweightAd(adInfo) {
    fun reportLoaded(price: String, contentMap: Map<*, *>?) = onLoadedWithPrice(price, contentMap)

    fun reportExposed() = onRendered(requestId = null)

    fun reportClicked() = onShow(requestId = null)

    fun notifyClosed() = onClosed()
}
