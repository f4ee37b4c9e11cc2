// Stand-in for Honor's advertising-id client (the Honor SDK can't be had here): the device has no Honor ad-id service.
package com.hihonor.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {}

    public static boolean isAdvertisingIdAvailable(Context context) { return false; }

    public static Info getAdvertisingIdInfo(Context context) { return null; }

    public static final class Info {
        public final String id;
        public final boolean isLimit;
        public Info(String id, boolean isLimit) { this.id = id; this.isLimit = isLimit; }
    }
}
