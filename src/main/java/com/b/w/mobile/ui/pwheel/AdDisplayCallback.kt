package com.b.w.mobile.ui.pwheel

import ads.core.AdCallback
import adcore.AdReporter
import ads.core.AdFlyweight as LoadedAd
import aderror.ErrorInfo
import ZenriVik.AdListener as AdLoadListener
import viewext.invisible
import viewext.visible

class AdDisplayCallback (
    private val fragment: WheelFragment
        ) : AdLoadListener {
    override fun onAdLoaded(
        adFlyweight: LoadedAd
    ) {
        fragment.binding.adLayout.visible()
        adFlyweight.show(
            fragment.requireActivity(),
            fragment.binding.adLayout,
            object : AdCallback {
                override fun onAdShown() {}
                override fun onAdClosed() {}
                override fun onAdFailed(
                    error: ErrorInfo
                ) {
                    fragment.binding.adLayout.invisible()
                }
                override fun onAdFinished(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String
                ) {
                    AdReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                    fragment.binding.adLayout.invisible()
                }
            }
        )
    }

    override fun onAdFailed() {}
}
