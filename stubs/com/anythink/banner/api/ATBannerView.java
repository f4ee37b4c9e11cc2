// Stand-in for the TopOn SDK's banner view (the SDK can't be had here): it fills at once (onBannerLoaded) and
// reports its show when put on screen (onBannerShow).
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;
    private ATAdInfo info;

    public ATBannerView(Context context) { super(context); }
    public void setPlacementId(String placementId) {}
    public void setBannerAdListener(ATBannerListener listener) { this.listener = listener; }
    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(info); }
    public void destroy() {}

    public void loadAd() {
        info = new ATAdInfo();
        listener.onBannerLoaded();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onBannerShow(info);
    }
}
