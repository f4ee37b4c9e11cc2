package app.wallet

import ads.core.AdInstance
import ZenriVik.AdListener as AdLoadListener
import app.file.AppContextHolder
import app.file.ToastUtils

/**
 * 广告加载监听器
 */
class WithdrawAdLoadListener(private val fragment: WithdrawActivity2) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdInstance) {
        fragment.hideLoading()
        val adContainer = fragment.viewBinding.rootLayout
        adFlyweight.showAd(fragment, adContainer, AdEventCallback(fragment))
    }
    
    override fun onAdFailed() {
        ToastUtils.showToast("", "", AppContextHolder.instance)
        fragment.hideLoading()
    }
}
