// Stand-in for the GDT SDK's self-rendered native ad (the SDK can't be had here): a load fills at once (onADLoaded).
package com.qq.e.ads.nativ

import android.content.Context
import com.qq.e.comm.util.AdError

class NativeUnifiedAD(context: Context, posId: String, private val listener: NativeADUnifiedListener) {
    fun loadData(count: Int) {
        listener.onADLoaded(MutableList(count) { NativeUnifiedADData() })
    }
}

interface NativeADUnifiedListener {
    fun onADLoaded(list: MutableList<NativeUnifiedADData>?)
    fun onNoAD(error: AdError?)
}

interface NativeADEventListener {
    fun onADExposed()
    fun onADClicked()
    fun onADError(error: AdError?)
    fun onADStatusChanged()
}

class NativeUnifiedADData {
    private var listener: NativeADEventListener? = null

    /**
     * Kept but never called: no exposure is reported.
     */
    fun setNativeAdEventListener(listener: NativeADEventListener) {
        this.listener = listener
    }

    fun resume() {}

    fun destroy() {}
}
