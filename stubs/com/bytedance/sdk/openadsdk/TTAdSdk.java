// Stand-in for the CSJ/GroMore SDK's entry (the SDK can't be had here): start() makes it ready at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

public final class TTAdSdk {
    private static Context appContext;
    private static boolean ready;

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig config) { appContext = context.getApplicationContext(); }

    /**
     * This stub succeeds at once and never calls fail; the SDK starts in the background and may
     * fail.
     */
    public static void start(Callback callback) {
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() { return ready; }

    public static TTAdManager getAdManager() { return new TTAdManager(appContext); }

    public static MediationManager getMediationManager() { return new MediationManager(); }

    public static class MediationManager {
        public void setUserInfoForSegment(MediationConfigUserInfoForSegment info) {}
    }

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }
}
