package kuaishou

import ads.core.AdProviderBase

/**
 * The Kuaishou network (platform 5), as startup.SdkInitializer registers it. The code has no Kuaishou
 * adapter, so it makes none: its ad units fail as an unfilled network.
 */
class KsProvider : AdProviderBase() {
    /**
     * Only the id is overridden; everything else comes from AdProviderBase.
     */
    override fun getPlatformId(): Int = 5
}
