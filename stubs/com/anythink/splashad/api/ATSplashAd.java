// Stand-in for the TopOn SDK's splash (the SDK can't be had here): it fills at once and, shown, is shown in its
// container and dismissed in the SDK's order (onAdLoaded; onAdShow, onAdDismiss).
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;
    private ATAdInfo info;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.listener = listener;
    }
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}
    public void setLocalExtra(Map<String, Object> extra) {}
    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(info); }

    public void loadAd() {
        info = new ATAdInfo();
        listener.onAdLoaded(false);
    }

    public void show(Activity activity, ViewGroup container) {
        container.addView(new View(activity));
        listener.onAdShow(info);
        listener.onAdDismiss(info, new ATSplashAdExtraInfo());
    }
}
