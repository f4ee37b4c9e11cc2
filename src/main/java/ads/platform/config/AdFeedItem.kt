package ads.platform.config

import android.view.View

/**
 * 广告生成层封装类
 */
interface AdFeedItem<T> {
        /**
         * 广告数据
         */
        val data: T
        /**
         * 广告view
         */
        val view: View?
        /**
         * 广告配置信息
         */
        val config: PlatformAdConfig?
    }
