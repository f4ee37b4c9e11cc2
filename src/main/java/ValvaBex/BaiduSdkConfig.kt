package ValvaBex

import ads.core.AdFlyweight as AdFlyweightBase
import ads.core.AdInfo
import ads.core.AdProviderBase
import android.content.Context
import com.baidu.mobads.sdk.api.ActionBarColorTheme
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings

class BaiduSdkConfig : AdProviderBase() {

    init {
        appId = defaultAppId()
    }

    override fun createFeedAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduExpressAd(adInfo)
    }

    override fun createBannerAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduExpressAd(adInfo)
    }

    override fun createNativeAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduExpressAd(adInfo)
    }

    fun createFullScreenAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduFullScreenAd(adInfo)
    }

    override fun createFullScreenVideoAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduFullScreenAd(adInfo)
    }

    override fun createInterstitialAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduExpressInterstitial(adInfo)
    }

    override fun createRewardVideoAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduRewardVideo(adInfo)
    }

    override fun createSplashAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduSplash(adInfo)
    }

    override fun getPlatformId(): Int {
        return 3
    }

    override fun initSdk(context: Context) {
        if (defaultAppId().isNullOrEmpty()) return
        BDAdConfig.Builder().setAppsid(defaultAppId()).build(context).init()

        AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_WHITE_THEME);
        AppActivity.canLpShowWhenLocked(true);
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
    }

    companion object {
        var appId: String? = null
    }
}
