package app.wallet

import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.AdEventSink
import ad.report.AdEvent
import app.wallet.CoinRate
import app.crypto.StringEncryptor
import app.file.AppContextHolder
import app.file.ToastUtils

/**
 * 广告事件回调
 */
class AdEventCallback(private val fragment: WithdrawActivity2) : AdCallback {
    override fun onAdShown() {
    }
    
    override fun onAdClosed() {
    }
    
    override fun onAdFailed(adError: AdError) {
        ToastUtils.showToast("", "", AppContextHolder.instance)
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

        AdEventSink.checkParams(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId
        )
        fragment.hideLoading()
        fragment.showHintText(StringEncryptor.decryptString("", ""))
        
        CoinRate.report(
            StringEncryptor.decryptString("", ""), 
            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }
}
