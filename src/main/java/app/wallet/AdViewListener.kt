package app.wallet

import ads.core.AdCallback
import ads.core.AdFlyweight
import ads.core.ArgumentChecker
import ads.callbacks.AdError2
import config.StringDecoder
import app.task2.TaskRewardManager as EventPoster
import ZenriVik.AdListener
import app.animation.Logger
import app.file.LogLevel
import ad.report.AdEvent
import TalvoTec.ReportUtil
import eventbus.EventBus as EventSubscriber
import eventbus.ServiceLocator as SubscriberRegistry

class AdViewListener(
    private val fragment: CoinRewardFragment2,
) : AdListener {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        fragment.notifyHostAddAction()
        adFlyweight.show(fragment.requireActivity(), CoinRewardFragment2.getBindingOf(fragment).adContainer,
            object : AdCallback {
                override fun onAdShown() = Unit

                override fun onAdClosed() = Unit

                override fun onAdFailed(adError: AdError2) {
                    Logger.log("", "", LogLevel.DEFAULT)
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
                    ArgumentChecker.checkParams(
                        "", "", uuid, "", "", adId, "", "", requestId,
                    )
                    fragment.notifyHostAddAction()
                    fragment.showHintDialog(StringDecoder.decode("", ""))
                    EventPoster.reportTask(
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

    override fun onAdFailed() {
        Logger.log("", "", LogLevel.DEFAULT)
        fragment.notifyHostAddAction()
    }
}
