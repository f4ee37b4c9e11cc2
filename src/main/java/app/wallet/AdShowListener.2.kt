package app.wallet

import ZenriVik.AdListener as AdLoadCallback
import ads.core.AdFlyweight
import app.animation.Logger
import app.file.AppContextHolder
import config.StringDecoder
import app.analytics.EventReporter as EventTracker

class AdShowListener(private val fragment: WalletWithdrawFragment) : AdLoadCallback {
    // 处理广告加载成功事件
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // 发送广告事件
        EventTracker
            .instance
            .reportEvent(StringDecoder.decode("", ""))

        // 在传入的 Activity 中显示广告
        adFlyweight.show(
            fragment.requireActivity(),
            fragment.getBindingOf().layout,
            AdErrorListener(fragment)
        )
    }

    // 处理广告加载失败事件
    override fun onAdFailed() {
        // 发送广告事件
        EventTracker
            .instance
            .reportEvent(StringDecoder.decode("", ""))

        // 隐藏正在显示的加载指示器
        fragment.hideLoading()

        // 记录错误日志
        Logger.logError("", "", AppContextHolder.instance)
    }
}
