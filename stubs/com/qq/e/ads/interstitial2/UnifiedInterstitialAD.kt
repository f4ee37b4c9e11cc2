// Stand-in for the GDT SDK's interstitial (the SDK can't be had here): only what the TopOn adapter calls to close it.
package com.qq.e.ads.interstitial2

class UnifiedInterstitialAD {
    fun close() {}
}
