package app.wallet

import ZenriVik.AdListener as AdLoadListener
import ads.core.AdFlyweight as AdInstance
import app.analytics.EventReporter
import app.file.ToastUtils
import config.StringDecoder

class RewardAdListener(private val fragment: CoinRewardFragment) : AdLoadListener {

    override fun onAdLoaded(adFlyweight: AdInstance) {
        //获取广告
        EventReporter.logEvent(StringDecoder.decode("", ""))
        //展示激励广告
        val activity = fragment.requireActivity()
        val adContainer = fragment.binding.adContainer
        // 展示激励广告
        adFlyweight.show(
            activity,
            adContainer,
            CoinRewardFragment.AdRewardCallback(fragment)
        )
    }

    override fun onAdFailed() {
        //广告加载失败
        EventReporter.logEvent(StringDecoder.decode("", ""))
        // 显示奖励不可用
        fragment.notifyHostAddAction()
        // 报告加载错误
        ToastUtils.showToast("", "", null)
    }
}
