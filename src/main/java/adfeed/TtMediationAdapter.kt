package adfeed

import ad.cluster.AdSdkManager
import ads.core.AdFlyweight as AdHandler
import ads.core.AdInfo
import ad.feed2.ExpressBannerAd
import ad.feed2.FeedAdLoader
import ad.feed2.FullScreenVideoAdapter
import ad.feed2.RewardVideoAdapter
import ad.feed2.SplashAdAdapter
import ads.core.AdProviderBase
import tracking.AdTrack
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
            AdSdkManager.instance.config().privacyConfig.userId().toString();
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

    override fun createBannerAd(adInfo: AdInfo): AdHandler {
        return ExpressBannerAd(adInfo)
    }

    override fun createInterstitialAd(adInfo: AdInfo): AdHandler {
        return FullScreenVideoAdapter(adInfo)
    }

    override fun createSplashAd(adInfo: AdInfo): AdHandler {
        return SplashAdAdapter(adInfo)
    }

    override fun createFullScreenVideoAd(adInfo: AdInfo): AdHandler {
        return FullScreenVideoAdapter(adInfo)
    }

    fun newFullScreenAd(adInfo: AdInfo): AdHandler {
        return FullScreenVideoAdapter(adInfo)
    }

    override fun createFeedAd(adInfo: AdInfo): AdHandler {
        return FeedAdLoader(adInfo)
    }

    override fun createRewardVideoAd(adInfo: AdInfo): AdHandler {
        return RewardVideoAdapter(adInfo)
    }

    override fun createNativeAd(adInfo: AdInfo): AdHandler {
        return FeedAdLoader(adInfo)
    }

    override fun getPlatformId(): Int {
        return 1001
    }

    override fun initSdk(context: Context) {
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
            setPublisherDid(AdSdkManager.instance.config().privacyConfig.publisherDid())
            setOpenAdnTest(AdSdkManager.instance.config().isDebug)
            if (AdSdkManager.instance.config().gromoreCustomLocalConfig != null) {
                AdTrack.logger.withTag(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", ""))
                setCustomLocalConfig(AdSdkManager.instance.config().gromoreCustomLocalConfig)
            }
        }.build()

        return TTAdConfig.Builder().apply {
            appId(appId())
            appName(AdSdkManager.instance.config().appName)
            debug(AdSdkManager.instance.config().isDebug)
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
            return AdSdkManager.instance.config().privacyConfig.canUseData()
        }

        override fun isCanUsePhoneState(): Boolean {
            return AdSdkManager.instance.config().privacyConfig.canUseData()
        }

        override fun isCanUseWifiState(): Boolean {
            return AdSdkManager.instance.config().privacyConfig.canUseData()
        }

        override fun isCanUseWriteExternal(): Boolean {
            return AdSdkManager.instance.config().privacyConfig.canUseData()
        }

        override fun isCanUseLocation(): Boolean {
            return AdSdkManager.instance.config().privacyConfig.canUseData()
        }

        override fun getDevImei(): String {
            return AdSdkManager.instance.config().privacyConfig.imei()
        }

        override fun getAndroidId(): String {
            return AdSdkManager.instance.config().privacyConfig.androidId()
        }

        override fun getMacAddress(): String {
            return AdSdkManager.instance.config().privacyConfig.macAddress()
        }

        override fun getDevOaid(): String {
            return AdSdkManager.instance.config().privacyConfig.oaid()
        }
    }
}
