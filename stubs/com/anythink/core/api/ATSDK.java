// Stand-in for the TopOn SDK's start-up (the SDK can't be had here): nothing is started.
package com.anythink.core.api;

import android.content.Context;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ATSDK {
    private ATSDK() {}
    public static void setNetworkLogDebug(boolean debug) {}
    public static void integrationChecking(Context context) {}
    public static void testModeDeviceInfo(Context context, Function1<String, Unit> callback) {}
    public static void setATPrivacyConfig(ATPrivacyConfig config) {}
    public static void initCustomMap(Map<String, String> map) {}
    public static void init(Context context, String appId, String appKey) {}
    public static void setForbidNetworkFirmIdList(List<String> list) {}
}
