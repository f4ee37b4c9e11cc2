package app.wallet

import ads.core.AdInstance
import ZenriVik.AdListener as AdLoadListener

class AdShowCallback(private val activity: WithdrawActivity2) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdInstance) {
        adFlyweight.showAd(activity, activity.viewBinding.rootLayout, null)
    }
    
    override fun onAdFailed() {

    }
}
