// Stand-in for the TopOn SDK's interstitial (the SDK can't be had here): it fills at once and plays through in the
// SDK's order (onInterstitialAdLoaded; onInterstitialAdShow, onInterstitialAdVideoStart, onInterstitialAdVideoEnd, onInterstitialAdClose).
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

public class ATInterstitial {
    private ATInterstitialListener listener;
    private ATAdInfo info;

    public ATInterstitial(Context context, String placementId) {}
    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}
    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(info); }

    public void load() {
        info = new ATAdInfo();
        listener.onInterstitialAdLoaded();
    }

    public void show(Activity activity) {
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }
}
