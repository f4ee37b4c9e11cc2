package app.wallet

import ads.callbacks.AdError2
import ads.core.AdCallback
import ads.core.ArgumentChecker
import app.animation.Logger
import app.file.AppContextHolder
import config.StringDecoder
import app.analytics.EventReporter as EventTracker

class AdErrorListener(private val fragment: WalletWithdrawFragment) : AdCallback {
    // 处理广告展示事件
    override fun onAdShown() {}

    // 处理广告关闭事件
    override fun onAdClosed() {}

    // 处理广告加载失败事件
    override fun onAdFailed(adError: AdError2) {
        // 隐藏正在显示的加载指示器
        fragment.hideLoading()

        // 记录错误日志
        Logger.logError("", "", AppContextHolder.instance)
    }

    // 处理广告事件的报告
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
            requestId
        )

        // 发送广告事件
        EventTracker
            .instance
            .sendEvent(StringDecoder.decode("", ""))

        // 检查已选择的适配器位置是否有效
        if (fragment.getAdapterOf().selectedPosition < fragment.adapter.items.size) {
            // 获取选择的提现项
            val selectedWallet = fragment.adapter.items[
                if (fragment.adapter.selectedPosition == -1) 0 else fragment.adapter.selectedPosition
            ]

            // 请求提现
            WalletManager.requestWithdraw(
                selectedWallet,
                WithdrawResultCallback(fragment)
            )
        } else {
            // 发送广告事件
            EventTracker
                .instance
                .dispatchEvent(StringDecoder.decode("", ""))

            // 隐藏正在显示的加载指示器
            fragment.hideLoading()

            // 记录错误日志
            Logger.logError("", "", AppContextHolder.instance)
        }
    }
}
