package adapters

import ad.cluster.AdSdkManager
import ads.core.AdAdapter
import ads.core.AdProviderBase
import ads.core.AdRequestInfo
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
        if (StringDecoder.decode("","") == AdSdkManager.getConfig().platform) {
            GlobalSetting.setEnableCollectAppInstallStatus(false)
        }
        val builder = BDAdConfig.Builder()
        builder.putExtraParam(StringDecoder.decode("",""), StringDecoder.decode("",""))
        builder.putExtraParam(StringDecoder.decode("",""), StringDecoder.decode("",""))
        BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder)
        ATSDK.init(context,appId(), AdSdkManager.getConfig().trackData.appKey())
    }
    override fun initCustomMap() {
        val customMap: MutableMap<String, String> = HashMap()
        customMap.put(StringDecoder.decode("",""), AdSdkManager.getConfig().platform+"_"+AdSdkManager.getConfig().trackData.deviceId())
        customMap.put(StringDecoder.decode("",""), AdSdkManager.getConfig().trackData.appId())
        customMap.put(StringDecoder.decode("",""), AdSdkManager.getConfig().trackData.slotId())
        customMap.put(StringDecoder.decode("",""), AdSdkManager.getConfig().trackData.deviceId())
        adtrack.Logger.tracker(StringDecoder.decode("","")).report(StringDecoder.decode("","")+ AdSdkManager.getConfig().trackData.slotId())
        ATSDK.initCustomMap(customMap)
    }

    override fun createBannerAd(adInfo: AdRequestInfo): AdAdapter {
        return BannerAdapter(adInfo)
    }

    override fun createInterstitialAd(adInfo: AdRequestInfo): AdAdapter {
        return FullScreenAdapter(adInfo)
    }

    override fun createRewardAd(adInfo: AdRequestInfo): AdAdapter {
        return FullScreenAdapter(adInfo)
    }
    override fun createSplashAd(adInfo: AdRequestInfo): AdAdapter {
        return TopOnInterstitialAdapter(adInfo)
    }

    override fun createNativeAd(adInfo: AdRequestInfo): AdAdapter {
        return TopOnInterstitialAdapter(adInfo)
    }

    override fun createFeedAd(adInfo: AdRequestInfo): AdAdapter {
        return TopOnInterstitialAdapter(adInfo)
    }

    override fun createDrawAd(adInfo: AdRequestInfo): AdAdapter {
        return RewardVideoAdapter(adInfo)
    }

    override fun createNativeExpressAd(adInfo: AdRequestInfo): AdAdapter {
        return SplashAdapter(adInfo)
    }
    companion object {
        @JvmStatic
        fun onTestDeviceInfo(info: String) {
            adtrack.Logger.log(StringDecoder.decode("","")+info)
        }
    }
}
