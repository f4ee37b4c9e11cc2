// Stand-in for the TopOn SDK's reward video (the SDK can't be had here): it fills at once and plays through in
// the SDK's order (onRewardedVideoAdLoaded; onRewardedVideoAdPlayStart, onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdClosed).
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import java.util.Map;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;
    private ATAdInfo info;

    public ATRewardVideoAd(Context context, String placementId) {}
    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }
    public void setLocalExtra(Map<String, Object> extra) {}
    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {}
    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(info); }

    public void load() {
        info = new ATAdInfo();
        listener.onRewardedVideoAdLoaded();
    }

    public void show(Activity activity) {
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
