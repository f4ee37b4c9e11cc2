package ValvaBex

import ads.core.AbstractFlyweightAd
import ads.core.AdInfo

abstract class BaseAdapter(adInfo: AdInfo) : AbstractFlyweightAd(adInfo) {
    fun notifyLoaded(price: String) = onLoadedWithPrice(price)

    fun notifyExposed(price: String) = onRendered(price = price, requestId = null)

    fun notifyClicked(price: String?) = onShow(price = price ?: "", requestId = null)

    fun notifyClosed() = onClosed()
}
