package app.nativead

import ads.platform.config.AdFeedItem
import ads.platform.config.PlatformAdConfig
import android.view.View
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import ads.platform.registry.PlatformRegistry

class NativeAdWrapper(
    val nativeAD: NativeAd?,
    private val nativeAdView: ATNativeAdView?
) : AdFeedItem<Any?> {

    private var trackInfo: PlatformAdConfig =
        PlatformAdConfig(0, "", "",
            PlatformRegistry.getPlatform(1002)!!.platformId, "", 0)

    override val config: PlatformAdConfig get() = trackInfo

    override val view: View? get() = nativeAdView

    fun setTrackInfo(trackInfo: PlatformAdConfig) {
        this.trackInfo = trackInfo
    }

    override val data: Any? get() = nativeAD
}
