package app.wallet

import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.ArgumentChecker as AdEventSink
import ad.report.AdEvent
import app.task2.TaskRewardManager as CoinRate
import config.StringDecoder as StringEncryptor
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
        fragment.showHintText(StringEncryptor.decode("", ""))
        
        CoinRate.reportTask(
            StringEncryptor.decode("", ""), 
            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }
}
