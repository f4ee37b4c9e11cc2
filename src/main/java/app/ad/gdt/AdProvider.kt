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
    override fun createBannerAdapter(adInfo: AdInfo): AdAdapter = BannerAdAdapter(adInfo)

    override fun createExpressAdapter(adInfo: AdInfo): AdAdapter =
            ExpressAdAdapter(adInfo)

    override fun createNativeUnifiedAdapter(adInfo: AdInfo): AdAdapter =
            NativeUnifiedAdAdapter(adInfo)

    override fun createInterstitialAdapter(adInfo: AdInfo): AdAdapter =
            InterstitialAdAdapter(adInfo)

    override fun createSplashAdapter(adInfo: AdInfo): AdAdapter =
            InterstitialAdAdapter(adInfo)


    override fun createAppRewardAdapter(adInfo: AdInfo): AdAdapter =
            AppRewardSystemConfig(adInfo)


    override fun createAdCallbackAdapter(adInfo: AdInfo): AdAdapter =
            AdCallback(adInfo)

    override fun createStringDecoderAdapter(adInfo: AdInfo): AdAdapter =
            StringDecoder(adInfo)

    override val adType: Int
        get() = 2


    override fun initSdk(context: Context) {
        if (!appId.isNullOrEmpty()) {
            GDTAdSdk.init(context, appId)
            GlobalSetting.setPersonalizedState(1)
        }
    }
}
