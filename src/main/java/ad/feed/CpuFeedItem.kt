package ad.feed

import ads.platform.config.AdFeedItem
import ads.platform.config.PlatformAdConfig

import android.view.View

import com.baidu.mobads.sdk.api.IBasicCPUData

internal class CpuFeedItem(val cpuData: IBasicCPUData) : AdFeedItem<Any> {
    override val config: PlatformAdConfig?
        get() = null

    override val data: Any
        get() = cpuData

    override val view: View?
        get() = null
}
