// Stand-in for the CSJ/GroMore SDK's reward video (the SDK can't be had here): shown, it plays through in the
// SDK's order (onAdShow, onVideoComplete, onRewardArrived, onAdClose).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }
    public MediationBaseManager getMediationManager() { return new MediationBaseManager(false); }

    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onVideoComplete();
        // Every show grants a valid reward here, with nothing actually watched.
        listener.onRewardArrived(true, 0, null);
        listener.onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        @Deprecated
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onSkippedVideo();
    }
}
