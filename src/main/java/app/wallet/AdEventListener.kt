package app.wallet

import ad.report.AdEvent
import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.ArgumentChecker
import app.animation.Logger
import app.file.ToastUtils
import app.task2.TaskRewardManager
import TalvoTec.ReportUtil
import app.events.EventBus
import app.events.EventRegistry
import config.StringDecoder

class AdEventListener(private val activity: CoinRewardActivity) : AdCallback {

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdFailed(adError: AdError2) {
        Logger.log("", "", ToastUtils.instance)
    }

    override fun reportAdEvent(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        ArgumentChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
        activity.hideProgress()

        val decode = StringDecoder.decode("", "")
        activity.showMessage(decode)

        TaskRewardManager.shared.reportEvent(
            StringDecoder.decode("", ""),
            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime),
        )
        val placeholder = WalletPlaceholder()
        val registry = EventBus.get(EventRegistry::class.java)
        val name = WalletPlaceholder::class.java.name
        ReportUtil.report(
            "",
            "",
            name,
            registry,
            name,
            placeholder,
            0L,
        )
    }
}
