package app.wallet

import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.ArgumentChecker
import ads.callbacks.AdError2
import config.StringDecoder
import events.EventPoster
import ZenriVik.AdListener
import app.animation.Logger
import loglevel.LogLevel
import ad.report.AdEvent
import TalvoTec.ReportUtil
import app.wallet.EventSubscriber
import app.wallet.SubscriberRegistry

class AdViewListener(
    private val fragment: CoinRewardFragment2,
) : AdListener {

    override fun onLoaded(adFlyweight: AdFlyweight) {
        fragment.notifyHostAddAction()
        adFlyweight.show(fragment.requireActivity(), CoinRewardFragment2.getBindingOf(fragment).adContainer,
            object : AdCallback {
                override fun onShown() = Unit

                override fun onClosed() = Unit

                override fun onError(adError: AdError2) {
                    Logger.log("", "", LogLevel.DEFAULT)
                }

                override fun onReward(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String,
                ) {
                    ArgumentChecker.checkParams(
                        "", "", uuid, "", "", adId, "", "", requestId,
                    )
                    fragment.notifyHostAddAction()
                    fragment.showHintDialog(StringDecoder.decode("", ""))
                    EventPoster.post(
                        StringDecoder.decode("", ""),
                        AdEvent(
                            uuid,
                            slotId,
                            platformId,
                            adId,
                            price,
                            adActivityTime
                        ),
                    )

                    val placeholder = WalletPlaceholder()
                    ReportUtil.report(
                        "",
                        "",
                        WalletPlaceholder::class.java.name,
                        SubscriberRegistry.get(
                            EventSubscriber::class.java,
                        ),
                        WalletPlaceholder::class.java.name,
                        placeholder,
                        0L,
                    )
                }
            },
        )
    }

    override fun onLoadFailed() {
        Logger.log("", "", LogLevel.DEFAULT)
        fragment.notifyHostAddAction()
    }
}
