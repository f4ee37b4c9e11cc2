package app.ad.gdt

import ads.core.AdAdapter
import ads.core.AdInfo
import ads.core.AdProviderBase
import android.content.Context
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

/**
 * ClassName : AdProvider
 * Props :
 * ads.core.AdProviderBase
 *
 */
class AdProvider : AdProviderBase() {
    override fun createBannerAd(adInfo: AdInfo): AdAdapter = BannerAdAdapter(adInfo)

    override fun createFeedAd(adInfo: AdInfo): AdAdapter =
            ExpressAdAdapter(adInfo)

    override fun createNativeAd(adInfo: AdInfo): AdAdapter =
            NativeUnifiedAdAdapter(adInfo)

    override fun getPlatformId(): Int = 2


    override fun initSdk(context: Context) {
        if (!appId().isNullOrEmpty()) {
            GDTAdSdk.init(context, appId())
            GlobalSetting.setPersonalizedState(1)
        }
    }
}
