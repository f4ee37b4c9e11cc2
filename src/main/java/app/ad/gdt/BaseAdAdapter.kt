package app.ad.gdt

import ads.core.AbstractFlyweightAd
import ads.core.AdInfo

/**
 * ClassName : BaseAdAdapter
 * Props : AbstractFlyweightAd
 */
abstract class BaseAdAdapter(adInfo: AdInfo) : AbstractFlyweightAd(adInfo)
