package ad.feed3

import ad.cluster.AdSdkManager
import ads.platform.config.AdFeedListener as AdEventListener
import ads.platform.config.AdLoader
import ads.platform.config.AdItemListener as AdRenderCallback
import config.StringDecoder as StringDecoder2
import tracking.AdTrack
import android.view.View
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

class FeedAdLoader(private val adPositionList: List<Int>,
                   val onOtherAdRenderCallback: AdRenderCallback,
                   private val onOtherAdEventListener: AdEventListener
) : AdLoader, TTAdNative.FeedAdListener {

    private val codeId = ""

    //adList不能等于这样类似一个赋值操作，需要 addAll(feedAds)
    val adList by lazy { mutableListOf<TTFeedAd>() }
    val adNative by lazy {
        TTAdSdk.getAdManager().createAdNative(AdSdkManager.currentActivity)
    }

    inner class FeedAdRenderListener(
        private val feedPosition: Int,
        private val nativeAd: TTFeedAd
    ) : MediationExpressRenderListener {

        private val adWrapper = FeedAdWrapper(nativeAd)

        override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
           AdTrack.Logger.log(StringDecoder2.decode("", "") + feedPosition)
        }

        override fun onRenderSuccess(p0: View, p1: Float, p2: Float, isExpress: Boolean) {
            AdTrack.Logger.log(StringDecoder2.decode("", "") + feedPosition)
            onOtherAdRenderCallback.onAdBind(feedPosition, adWrapper)

        }

        override fun onAdShow() {
            AdTrack.Logger.log(StringDecoder2.decode("", "") + feedPosition)
            AdTrack.Logger.log(StringDecoder2.decode("", "") + nativeAd.mediationManager.showEcpm.ecpm)
            onOtherAdEventListener.onAdShow(adWrapper)
        }

        override fun onAdClick() {
            AdTrack.Logger.log(StringDecoder2.decode("", "") + feedPosition)
            onOtherAdEventListener.onAdClick(adWrapper)
        }
    }

    override fun loadAd() {
        val width = AdSdkManager.dpToPx(28f)
        val expressWidth = AdSdkManager.pxToDp((AdSdkManager.defaultWidth() - width).toFloat()).toFloat()
        val expressHeight = 0f
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setExpressViewAcceptedSize(expressWidth, expressHeight)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .setExtraObject(
                        StringDecoder2.decode("", ""),
                        VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()
                    )
                    .setExtraObject(
                        StringDecoder2.decode("", ""),
                        RequestParameters.Builder().downloadAppConfirmPolicy(2).build()
                    )
                    .setExtraObject(StringDecoder2.decode("", ""), true)
                    .setExtraObject(StringDecoder2.decode("", ""), 1000)
                    .setExtraObject(StringDecoder2.decode("", ""), 2000)
                    .setExtraObject(StringDecoder2.decode("", ""), DownAPPConfirmPolicy.NOConfirm)
                    .build()
            )
            .build()
        adNative.loadFeedAd(adSlot, this)



    }

    override fun onError(p0: Int, p1: String) {
        AdTrack.Logger.log(StringDecoder2.decode("", "") + p0)
    }

    override fun onFeedAdLoad(feedAds: List<TTFeedAd>?) {
        AdTrack.Logger.log(StringDecoder2.decode("", "") + feedAds)
        adList.addAll(feedAds.orEmpty())

        feedAds?.forEachIndexed { index, it ->
            it.setExpressRenderListener(FeedAdRenderListener(adPositionList[index], it))
            it.render()
        }
    }

    override fun destroy() {
        adList.forEach {
            it.destroy()
        }

    }
}
