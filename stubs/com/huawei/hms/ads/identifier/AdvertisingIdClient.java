// Stand-in for Huawei's advertising-id client (HMS can't be had here): the device has no Huawei ad-id service.
package com.huawei.hms.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {}

    public static boolean isAdvertisingIdAvailable(Context context) { return false; }

    public static Info getAdvertisingIdInfo(Context context) { return null; }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;
        public Info(String id, boolean limitAdTracking) { this.id = id; this.limitAdTracking = limitAdTracking; }
        public String getId() { return id; }
        public boolean isLimitAdTrackingEnabled() { return limitAdTracking; }
    }
}
