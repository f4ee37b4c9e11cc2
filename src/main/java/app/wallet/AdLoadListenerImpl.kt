package app.wallet

import android.widget.FrameLayout
import ads.core.AdCallback
import ads.core.AdFlyweight
import app.animation.Logger
import app.file.ToastUtils
import ZenriVik.AdListener as AdLoadListener

class AdLoadListenerImpl(private val activity: CoinRewardActivity) : AdLoadListener {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        activity.hideProgress()
        val host = activity
        val layout: FrameLayout = host.viewBinding.adContainer
        val callback: AdCallback = AdEventListener(activity)
        adFlyweight.show(host, layout, callback)
    }

    override fun onAdFailed() {
        Logger.log("", "", ToastUtils.instance)
        activity.hideProgress()
    }
}
