// Stand-in for the TopOn SDK's native loader (the SDK can't be had here): a request fills at once (onNativeAdLoaded).
package com.anythink.nativead.api;

import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) { this.listener = listener; }
    public void setLocalExtra(Map<String, Object> extra) {}
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}
    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(nativeAd == null ? null : new ATAdInfo()); }

    public void makeAdRequest() {
        nativeAd = new NativeAd();
        listener.onNativeAdLoaded();
    }

    public NativeAd getNativeAd() { return nativeAd; }
}
