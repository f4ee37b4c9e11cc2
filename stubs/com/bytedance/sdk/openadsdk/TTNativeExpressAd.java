// Stand-in for the CSJ/GroMore SDK's express (banner) ad (the SDK can't be had here): render() renders at once
// (onRenderSuccess) and its view reports its show when put on screen (onAdShow).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeExpressAd {
    private ExpressAdInteractionListener listener;
    private final View expressAdView;

    public TTNativeExpressAd(Context context) {
        expressAdView = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null) listener.onAdShow(this, 1);
            }
        };
    }

    public View getExpressAdView() { return expressAdView; }
    public MediationBaseManager getMediationManager() { return new MediationBaseManager(true); }
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {}
    /**
     * Succeeds at once with size 0 by 0, unlike the SDK's later render.
     */
    public void render() { listener.onRenderSuccess(expressAdView, 0f, 0f); }
    public void destroy() {}

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String message, int code);
        void onRenderSuccess(View view, float width, float height);
    }
}
