// Stand-in for the Baidu Mobads SDK's express interstitial (the SDK can't be had here): it fills at once and,
// shown, is exposed and closed in the SDK's order (onADLoaded, onAdCacheSuccess; onADExposed, onAdClose).
package com.baidu.mobads.sdk.api

import android.app.Activity
import android.content.Context

class ExpressInterstitialAd(context: Context, placeId: String) {
    val ecpmLevel: String? = "1"
    private var listener: ExpressInterstitialListener? = null

    fun setLoadListener(listener: ExpressInterstitialListener) {
        this.listener = listener
    }

    fun load() {
        listener?.onADLoaded()
        listener?.onAdCacheSuccess()
    }

    fun show(activity: Activity) {
        listener?.onADExposed()
        listener?.onAdClose()
    }
}

interface ExpressInterstitialListener {
    fun onADLoaded()
    fun onAdClick()
    fun onAdClose()
    fun onAdFailed(errorCode: Int, message: String?)
    fun onNoAd(errorCode: Int, message: String?)
    fun onADExposed()
    fun onADExposureFailed()
    fun onAdCacheSuccess()
    fun onAdCacheFailed()
    fun onVideoDownloadSuccess()
    fun onVideoDownloadFailed()
    fun onLpClosed()
}
