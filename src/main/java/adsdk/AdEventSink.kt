package adsdk

import ads.core.AdFlyweight

/** An ad's show events as the withdraw page names them. */
interface AdEventSink {
    fun onAdImpression(ad: AdFlyweight)
    fun onAdClick(ad: AdFlyweight)
    fun onRewarded()
    fun onDismissed()
}
