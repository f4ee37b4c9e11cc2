// Stand-in for the CSJ SDK's ad manager (the SDK can't be had here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final Context context;
    TTAdManager(Context context) { this.context = context; }
    public TTAdNative createAdNative(Context context) { return new TTAdNative(context != null ? context : this.context); }
}
