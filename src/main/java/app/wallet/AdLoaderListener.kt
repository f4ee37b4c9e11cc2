package app.wallet

import ad.report.AdEvent
import ads.callbacks.AdError2 as AdError
import ads.core.AdCallback
import ads.core.AdObject
import ads.core.ArgumentChecker
import ZenriVik.AdListener as AdLoadListener
import app.file.ToastUtils as ToastConfig
import TalvoTec.ReportUtil
import eventbus.EventBus
import eventbus.ServiceLocator as ServiceRegistry
import app.task2.TaskRewardManager
import config.StringDecoder
import app.file.ToastUtils

/**
 * 广告加载监听器
 */
internal class AdLoaderListener(
    private val fragment: WalletWithdrawFragment
) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdObject) {
        fragment.notifyHostAddAction()
        adFlyweight.show(fragment.requireActivity(), WalletWithdrawFragment.getBindingOf(fragment).adContainer, object : AdCallback {
            override fun onAdShown() {
            }

            override fun onAdClosed() {
            }

            override fun onAdFailed(adError: AdError) {
                ToastUtils.showToast("", "", ToastConfig)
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
                ArgumentChecker.checkParams(
                    "",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId)
                fragment.notifyHostAddAction()
                fragment.showHintDialog(StringDecoder.decode("", ""))
                TaskRewardManager.shared.reportTask(
                    StringDecoder.decode("", ""),
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                )
                val placeholder = WalletPlaceholder()
                val eventBus: EventBus = ServiceRegistry.instance.get(EventBus::class.java)
                val name = WalletPlaceholder::class.java.name
                ReportUtil.report(
                    "",
                    "",
                    name,
                    eventBus,
                    name,
                    placeholder,
                    0L
                )
            }
        })
    }

    override fun onAdFailed() {
        ToastUtils.showToast("", "", ToastConfig)
        fragment.notifyHostAddAction()
    }
}
