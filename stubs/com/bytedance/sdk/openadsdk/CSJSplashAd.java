// Stand-in for the CSJ/GroMore SDK's splash (the SDK can't be had here): its view, once on screen, is shown and
// then closed in the SDK's order (onSplashAdShow, onSplashAdClose).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private SplashAdListener listener;
    private final View splashView;

    public CSJSplashAd(Context context) {
        splashView = new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null) {
                    listener.onSplashAdShow(CSJSplashAd.this);
                    // Closes right after showing; the SDK waits for a skip or its countdown.
                    listener.onSplashAdClose(CSJSplashAd.this, 1);
                }
            }
        };
    }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }
    public View getSplashView() { return splashView; }
    public MediationBaseManager getMediationManager() { return new MediationBaseManager(false); }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
