// Stand-in for the GDT SDK's native express view (the SDK can't be had here).
package com.qq.e.ads.nativ

import android.content.Context
import android.widget.FrameLayout

class NativeExpressADView(context: Context, private val listener: NativeExpressAD.NativeExpressADListener) : FrameLayout(context) {
    fun render() {
        listener.onRenderSuccess(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listener.onADExposure(this)
    }
}
