package ZenriVik

import ads.core.AdFlyweight

interface AdListener {
    fun onAdLoaded(adFlyweight: AdFlyweight)
    fun onAdFailed()
}
