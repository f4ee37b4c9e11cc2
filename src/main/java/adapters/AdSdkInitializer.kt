package adapters

import ad.cluster.AdSdkManager
import ads.core.AdFlyweight as AdAdapter
import ads.core.AdProviderBase
import ads.core.AdInfo as AdRequestInfo
import config.StringDecoder
import android.content.Context
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.qq.e.comm.managers.setting.GlobalSetting

class AdSdkInitializer : AdProviderBase() {
    override fun getPlatformId(): Int {
        return 1002
    }

    override fun initSdk(context: Context) {
        if(appId().isNullOrEmpty()) return
        ATSDK.setNetworkLogDebug(true)
        ATSDK.integrationChecking(context)
        ATSDK.testModeDeviceInfo(context,Companion::onTestDeviceInfo)
        ATSDK.setATPrivacyConfig(PrivacyConfigImpl())
        initCustomMap()
        if (StringDecoder.decode("","") == AdSdkManager.getConfig().channel) {
            GlobalSetting.setEnableCollectAppInstallStatus(false)
        }
        val builder = BDAdConfig.Builder()
        builder.putExtraParam(StringDecoder.decode("",""), StringDecoder.decode("",""))
        builder.putExtraParam(StringDecoder.decode("",""), StringDecoder.decode("",""))
        BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder)
        ATSDK.init(context,appId(), AdSdkManager.getConfig().privacyConfig.appKey())
    }
    override fun initCustomMap() {
        val customMap: MutableMap<String, String> = HashMap()
        customMap.put(StringDecoder.decode("",""), AdSdkManager.getConfig().channel+"_"+AdSdkManager.getConfig().privacyConfig.deviceId())
        customMap.put(StringDecoder.decode("",""), AdSdkManager.getConfig().privacyConfig.appId())
        customMap.put(StringDecoder.decode("",""), AdSdkManager.getConfig().privacyConfig.slotId())
        customMap.put(StringDecoder.decode("",""), AdSdkManager.getConfig().privacyConfig.deviceId())
        tracking.AdTrack.Logger.tracker(StringDecoder.decode("","")).report(StringDecoder.decode("","")+ AdSdkManager.getConfig().privacyConfig.slotId())
        ATSDK.initCustomMap(customMap)
    }

    override fun createBannerAd(adInfo: AdRequestInfo): AdAdapter {
        return BannerAdapter(adInfo)
    }

    override fun createInterstitialAd(adInfo: AdRequestInfo): AdAdapter {
        return TopOnInterstitialAdapter(adInfo)
    }

    override fun createRewardVideoAd(adInfo: AdRequestInfo): AdAdapter {
        return RewardVideoAdapter(adInfo)
    }
    override fun createSplashAd(adInfo: AdRequestInfo): AdAdapter {
        return SplashAdapter(adInfo)
    }

    override fun createNativeAd(adInfo: AdRequestInfo): AdAdapter {
        return NativeAdapter(adInfo)
    }

    override fun createFeedAd(adInfo: AdRequestInfo): AdAdapter {
        return NativeAdapter(adInfo)
    }

    fun createDrawAd(adInfo: AdRequestInfo): AdAdapter {
        return RewardVideoAdapter(adInfo)
    }

    fun createNativeExpressAd(adInfo: AdRequestInfo): AdAdapter {
        return SplashAdapter(adInfo)
    }
    companion object {
        @JvmStatic
        fun onTestDeviceInfo(info: String) {
            tracking.AdTrack.Logger.log(StringDecoder.decode("","")+info)
        }
    }
}
