package ads.core

interface AdLoadListener {
    fun onAdLoaded(adFlyweight: AdFlyweight?)
}
