package app.wallet

import ads.core.AdFlyweight
import ZenriVik.AdListener as AdLoadListener
import app.file.ToastUtils
import config.StringDecoder
import app.toast.showToast

class AdShowCallback(private val fragment: RewardDialogFragment2) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.EventTracker.instance.notifyEvent(StringDecoder.decode("", ""))
        adFlyweight.show(
            fragment.requireActivity(),
            fragment.binding.adContainer,
            AdEventListener(fragment)
        )
    }

    override fun onAdFailed() {
        Analytics.EventTracker.instance.notifyEvent(StringDecoder.decode("", ""))
        fragment.hideLoading()
        ("${StringDecoder.decode("","")}").showToast(ToastUtils.instance)
    }

}
