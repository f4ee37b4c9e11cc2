// Stand-in for the Baidu Mobads SDK's native express manager (the SDK can't be had here): a load fills one
// express ad at once (onNativeLoad).
package com.baidu.mobads.sdk.api

import android.content.Context

class BaiduNativeManager(private val context: Context, placeId: String) {
    fun loadExpressAd(parameters: RequestParameters?, listener: ExpressAdListener) {
        listener.onNativeLoad(mutableListOf(ExpressResponse(context)))
    }

    interface ExpressAdListener {
        fun onNativeLoad(list: MutableList<ExpressResponse>?)
        fun onNativeFail(errorCode: Int, message: String?, response: ExpressResponse?)
        fun onNoAd(errorCode: Int, message: String?, response: ExpressResponse?)
        fun onVideoDownloadSuccess()
        fun onVideoDownloadFailed()
        fun onLpClosed()
    }
}
