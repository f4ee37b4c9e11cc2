// Stand-in for the Baidu Mobads SDK's splash (the SDK can't be had here): it fills at once and, shown,
// presents, is exposed and ends in the SDK's order (onADLoaded, onAdCacheSuccess; onAdPresent, onAdExposed, onAdDismissed).
package com.baidu.mobads.sdk.api

import android.content.Context
import android.view.View
import android.view.ViewGroup

class SplashAd(private val context: Context, placeId: String, params: RequestParameters?, private val listener: SplashInteractionListener) {
    val ecpmLevel: String? = "1"

    fun load() {
        listener.onADLoaded()
        listener.onAdCacheSuccess()
    }

    fun show(container: ViewGroup) {
        container.addView(View(context))
        listener.onAdPresent()
        listener.onAdExposed()
        listener.onAdDismissed()
    }

    fun destroy() {}
}

interface SplashInteractionListener {
    fun onADLoaded()
    fun onAdPresent()
    fun onAdExposed()
    fun onAdClick()
    fun onAdDismissed()
    fun onAdFailed(reason: String?)
    fun onAdSkip()
    fun onAdCacheSuccess()
    fun onAdCacheFailed()
    fun onLpClosed()
}
