package ValvaBex

import adcore.AdFlyweightBase
import adcore.AdInfo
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

    override fun createExpressAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduExpressAd(adInfo)
    }

    override fun createBannerAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduExpressAd(adInfo)
    }

    override fun createNativeAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduExpressAd(adInfo)
    }

    override fun createFullScreenAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduFullScreenAd(adInfo)
    }

    override fun createFullScreenVideoAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduFullScreenAd(adInfo)
    }

    override fun createExpressInterstitial(adInfo: AdInfo): AdFlyweightBase {
        return BaiduExpressInterstitial(adInfo)
    }

    override fun createRewardVideoAd(adInfo: AdInfo): AdFlyweightBase {
        return BaiduRewardVideoAd(adInfo)
    }

    override fun createRewardProvider(adInfo: AdInfo): AdFlyweightBase {
        return BaiduRewardProvider(adInfo)
    }

    override fun getProviderType(): Int {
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
