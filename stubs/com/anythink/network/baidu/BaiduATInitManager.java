// Stand-in for the TopOn SDK's Baidu adapter start-up (the SDK can't be had here).
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public final class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    public static BaiduATInitManager getInstance() { return INSTANCE; }
    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) {}
}
