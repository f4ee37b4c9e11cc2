package com.b.w.mobile.ui.pwheel

import ads.core.AdCallback
import ads.core.ArgumentChecker as AdReporter
import ads.core.AdFlyweight as LoadedAd
import aderror.ErrorInfo
import ZenriVik.AdListener as AdLoadListener
import app.file.invisible
import app.file.visible

class AdDisplayCallback (
    private val fragment: WheelFragment
        ) : AdLoadListener {
    override fun onAdLoaded(
        adFlyweight: LoadedAd
    ) {
        fragment.binding.frameContainer.visible()
        adFlyweight.show(
            fragment.requireActivity(),
            fragment.binding.frameContainer,
            object : AdCallback {
                override fun onAdShown() {}
                override fun onAdClosed() {}
                override fun onAdFailed(
                    error: ErrorInfo
                ) {
                    fragment.binding.frameContainer.invisible()
                }
                override fun reportAdEvent(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String
                ) {
                    AdReporter.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                    fragment.binding.frameContainer.invisible()
                }
            }
        )
    }

    override fun onAdFailed() {}
}
