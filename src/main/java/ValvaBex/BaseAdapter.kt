package ValvaBex

import ads.core.AbstractFlyweightAd
import adcore.AdInfo

abstract class BaseAdapter(adInfo: AdInfo) : AbstractFlyweightAd(adInfo)
