// Stand-in for the GDT SDK's banner (the SDK can't be had here): it fills at once (onADReceive) and reports
// its exposure when it is put on screen (onADExposure).
package com.qq.e.ads.banner2

import android.app.Activity
import android.widget.FrameLayout

class UnifiedBannerView(activity: Activity?, posId: String, private val listener: UnifiedBannerADListener) :
    FrameLayout(activity!!) {

    /**
     * onNoAD is never called here.
     */
    fun loadAD() {
        listener.onADReceive()
    }

    fun destroy() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listener.onADExposure()
    }
}

interface UnifiedBannerADListener {
    fun onNoAD(adError: com.qq.e.comm.util.AdError?)
    fun onADReceive()
    fun onADExposure()
    fun onADClosed()
    fun onADClicked()
    fun onADLeftApplication()
}
