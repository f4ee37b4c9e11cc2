// Stand-in for the CSJ/GroMore SDK's full-screen video (the SDK can't be had here): shown, it plays through in the
// SDK's order (onAdShow, onVideoComplete, onAdClose).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }
    public MediationBaseManager getMediationManager() { return new MediationBaseManager(false); }

    /**
     * All callbacks come before this returns, not during playback.
     */
    public void showFullScreenVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onAdClose();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }
}
