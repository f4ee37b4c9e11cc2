// Stand-in for the Baidu Mobads SDK's full-screen video (the SDK can't be had here): it fills at once and plays
// through in the SDK's order (onAdLoaded, onVideoDownloadSuccess; onAdShow, playCompletion, onAdClose).
package com.baidu.mobads.sdk.api

import android.content.Context

class FullScreenVideoAd(context: Context, placeId: String, private val listener: FullScreenVideoAdListener) {
    val ecpmLevel: String? = "1"

    fun load() {
        listener.onAdLoaded()
        listener.onVideoDownloadSuccess()
    }

    fun show() {
        listener.onAdShow()
        listener.playCompletion()
        listener.onAdClose(1f)
    }

    interface FullScreenVideoAdListener {
        fun onAdShow()
        fun onAdClick()
        fun onAdClose(playScale: Float)
        fun onAdFailed(reason: String?)
        fun onVideoDownloadSuccess()
        fun onVideoDownloadFailed()
        fun playCompletion()
        fun onAdSkip(playScale: Float)
        fun onAdLoaded()
    }
}
