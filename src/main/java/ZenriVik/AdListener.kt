package ZenriVik

import adcore.AdFlyweight

interface AdListener {
    fun onAdLoaded(adFlyweight: AdFlyweight)
    fun onAdFailed()
}
