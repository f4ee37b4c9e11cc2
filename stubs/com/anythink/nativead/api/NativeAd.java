// Stand-in for the TopOn SDK's loaded native ad (the SDK can't be had here): prepared in its view, it is
// impressed at once (onAdImpressed).
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info = new ATAdInfo();
    private ATNativeEventListener listener;

    public void setNativeEventListener(ATNativeEventListener listener) { this.listener = listener; }
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {}
    public void renderAdContainer(ATNativeAdView view, Object render) {}

    public void prepare(ATNativeAdView view, Object params) {
        if (listener != null) listener.onAdImpressed(view, info);
    }

    public void destory() {}
}
