package app.wallet

import ads.core.AdFlyweight
import ZenriVik.AdListener as AdLoadListener
import app.file.ToastUtils
import config.StringDecoder
import app.toast.showToast
import app.analytics.EventReporter

class AdShowCallback(private val fragment: RewardDialogFragment2) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        EventReporter.notifyEvent(StringDecoder.decode("", ""))
        adFlyweight.show(
            fragment.requireActivity(),
            fragment.binding.adContainer,
            AdEventListener(fragment)
        )
    }

    override fun onAdFailed() {
        EventReporter.notifyEvent(StringDecoder.decode("", ""))
        fragment.hideLoading()
        ("${StringDecoder.decode("","")}").showToast(ToastUtils.instance)
    }

}
