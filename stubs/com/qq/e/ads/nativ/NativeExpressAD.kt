// Stand-in for the GDT SDK's native express ad (the SDK can't be had here): a load fills one view at once
// (onADLoaded); rendered it calls onRenderSuccess, and put on screen onADExposure.
package com.qq.e.ads.nativ

import android.content.Context
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.comm.util.AdError

class NativeExpressAD(private val context: Context, size: ADSize, posId: String, private val listener: NativeExpressADListener) {
    fun setVideoOption(option: VideoOption) {}

    /**
     * Gives exactly count views, never onNoAD; the SDK may give fewer.
     */
    fun loadAD(count: Int) {
        listener.onADLoaded(MutableList(count) { NativeExpressADView(context, listener) })
    }

    interface NativeExpressADListener {
        fun onADLoaded(list: MutableList<NativeExpressADView>?)
        fun onRenderFail(view: NativeExpressADView?)
        fun onRenderSuccess(view: NativeExpressADView?)
        fun onADExposure(view: NativeExpressADView?)
        fun onNoAD(error: AdError?)
        fun onADClosed(view: NativeExpressADView?)
        fun onADClicked(view: NativeExpressADView?)
        fun onADLeftApplication(view: NativeExpressADView?)
    }
}
