// Stand-in for Tencent Bugly's crash reporting (the SDK can't be had here): nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {}

    /** Whether crash reporting was set up (the real SDK would start reporting here). */
    public static boolean initialized;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        initialized = true;
    }
    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {}
    public static void setDeviceId(Context context, String deviceId) {}
    public static void setUserId(Context context, String userId) {}

    public static class UserStrategy {
        public UserStrategy(Context context) {}
        public UserStrategy setDeviceModel(String model) { return this; }
        public UserStrategy setAppChannel(String channel) { return this; }
        public UserStrategy setAppVersion(String version) { return this; }
        public UserStrategy setAppPackageName(String packageName) { return this; }
    }
}
