package adfeed

import ad.cluster.AdSdkManager
import adcore.AdHandler
import adcore.AdInfo
import ads.core.AdProviderBase
import adtrack.AdTrack
import config.StringDecoder
import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment

class TtMediationAdapter : AdProviderBase() {

    override fun uploadUserInfo() {
        if (!enabled) return
        val segment = MediationConfigUserInfoForSegment()
        val customInfo = HashMap<String, String>()
        customInfo[StringDecoder.decode("", "")] =
            AdSdkManager.instance.config().userInfo.userId().toString();
        segment.customInfos = customInfo
        AdTrack.logger.withTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", "") + segment.gender + StringDecoder.decode(
                "", ""
            ) + segment.channel + StringDecoder.decode(
                "", ""
            ) + segment.userId + StringDecoder.decode(
                "", ""
            ) + segment.age + StringDecoder.decode(
                "", ""
            ) + segment.subChannel + StringDecoder.decode(
                "",
                ""
            ) + segment.userValueGroup + StringDecoder.decode(
                "",
                ""
            ) + segment.customInfos + "}");
        TTAdSdk.getMediationManager().setUserInfoForSegment(segment)
    }

    class InitCallback : TTAdSdk.Callback {
        override fun success() {
            AdTrack.logger.withTag(StringDecoder.decode("", ""))
                .log(StringDecoder.decode("", ""))
        }

        override fun fail(code: Int, msg: String?) {
            AdTrack.logger.withTag(StringDecoder.decode("", ""))
                .log(StringDecoder.decode("", "") + code + StringDecoder.decode(
                    "",
                    ""
                ) + msg)
        }
    }

    override fun newBannerAd(adInfo: AdInfo): AdHandler {
        return ExpressBannerAd(adInfo)
    }

    override fun newInterstitialAd(adInfo: AdInfo): AdHandler {
        return FeedAdLoader(adInfo)
    }

    override fun newSplashAd(adInfo: AdInfo): AdHandler {
        return FeedAdLoader(adInfo)
    }

    override fun newFullScreenVideoAd(adInfo: AdInfo): AdHandler {
        return FullScreenVideoAdapter(adInfo)
    }

    override fun newFullScreenAd(adInfo: AdInfo): AdHandler {
        return FullScreenVideoAdapter(adInfo)
    }

    override fun newFeedAd(adInfo: AdInfo): AdHandler {
        return FullScreenVideoAdapter(adInfo)
    }

    override fun newDrawAd(adInfo: AdInfo): AdHandler {
        return RewardVideoAdapter(adInfo)
    }

    override fun newNativeAd(adInfo: AdInfo): AdHandler {
        return NativeAdapter(adInfo)
    }

    override fun sdkVersion(): Int {
        return 1001
    }

    override fun initialize(context: Context) {
        val appId = appId()
        if (appId.isNullOrEmpty()) {
            return
        }
        val config = buildAdConfig()
        TTAdSdk.init(context, config)
        AdTrack.logger.withTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", ""))
        InitCallback().let {
            TTAdSdk.start(it)
        }
    }

    fun buildAdConfig(): TTAdConfig {
        val privacyController = PrivacyController()
        val mediationConfig = MediationConfig.Builder().apply {
            setPublisherDid(AdSdkManager.instance.config().userInfo.publisherDid())
            setOpenAdnTest(AdSdkManager.instance.config().testMode)
            if (AdSdkManager.instance.config().customConfig != null) {
                AdTrack.logger.withTag(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", ""))
                setCustomLocalConfig(AdSdkManager.instance.config().customConfig)
            }
        }.build()

        return TTAdConfig.Builder().apply {
            appId(appId())
            appName(AdSdkManager.instance.config().appName)
            debug(AdSdkManager.instance.config().testMode)
            // network types on which downloads may start directly
            directDownloadNetworkType(4, 5, 3, 2)
            supportMultiProcess(true)
            customController(privacyController)
            useMediation(true)
            setMediationConfig(mediationConfig)
            themeStatus(0)
        }.build()
    }

    inner class PrivacyController : TTCustomController() {
        override fun alist(): Boolean {
            return AdSdkManager.instance.config().userInfo.canUseData()
        }

        override fun isCanUsePhoneState(): Boolean {
            return AdSdkManager.instance.config().userInfo.canUseData()
        }

        override fun isCanUseWifiState(): Boolean {
            return AdSdkManager.instance.config().userInfo.canUseData()
        }

        override fun isCanUseWriteExternal(): Boolean {
            return AdSdkManager.instance.config().userInfo.canUseData()
        }

        override fun isCanUseLocation(): Boolean {
            return AdSdkManager.instance.config().userInfo.canUseData()
        }

        override fun getDevImei(): String {
            return AdSdkManager.instance.config().userInfo.imei()
        }

        override fun getAndroidId(): String {
            return AdSdkManager.instance.config().userInfo.androidId()
        }

        override fun getMacAddress(): String {
            return AdSdkManager.instance.config().userInfo.macAddress()
        }

        override fun getDevOaid(): String {
            return AdSdkManager.instance.config().userInfo.oaid()
        }
    }
}
