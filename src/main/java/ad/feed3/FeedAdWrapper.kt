package ad.feed3

import ads.platform.config.AdFeedItem
import ads.platform.config.PlatformAdConfig
import ads.platform.registry.PlatformRegistry
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * [AdFeedItem] 实现：包装一条 [TTFeedAd]，通过 [data] / [view] 对外提供。
 */
class FeedAdWrapper(val nativeAd: TTFeedAd) : AdFeedItem<Any> {
    override val config: PlatformAdConfig = PlatformAdConfig(
        0,
        "",
        "",
        PlatformRegistry.getPlatform(1001)?.platformId!!,
        "",
        0
    )
    override val data: Any get() = nativeAd
    override val view: View? get() = nativeAd.adView

}
