// Stand-in for the Baidu Mobads SDK's express ad (the SDK can't be had here): its view is a plain view.
package com.baidu.mobads.sdk.api

import android.content.Context
import android.view.View

class ExpressResponse(context: Context) {
    val ecpmLevel: String? = "1"
    val expressAdView: View = View(context)

    fun render() {}

    interface ExpressInteractionListener {
        fun onAdClick()
        fun onAdExposed()
        fun onAdRenderFail(view: View?, message: String?, code: Int)
        fun onAdRenderSuccess(view: View?, width: Float, height: Float)
        fun onAdUnionClick()
    }
}
