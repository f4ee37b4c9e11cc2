// Stand-in for the CSJ/GroMore SDK's feed ad (the SDK can't be had here): an express ad whose render() renders
// at once (onRenderSuccess) and whose view reports its show when put on screen (onAdShow).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFeedAd {
    private MediationExpressRenderListener renderListener;
    private final View adView;

    public TTFeedAd(Context context) {
        adView = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (renderListener != null) renderListener.onAdShow();
            }
        };
    }

    public View getAdView() { return adView; }
    public MediationBaseManager getMediationManager() { return new MediationBaseManager(true); }
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {}
    public void setExpressRenderListener(MediationExpressRenderListener listener) { this.renderListener = listener; }
    /**
     * Succeeds at once with size 0 by 0, unlike the SDK's later render.
     */
    public void render() { renderListener.onRenderSuccess(adView, 0f, 0f, true); }
    public void destroy() {}
}
