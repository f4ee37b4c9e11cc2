// Stand-in for the GroMore SDK's express render listener (the SDK can't be had here).
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderSuccess(View view, float width, float height, boolean isExpress);
    void onRenderFail(View view, String message, int code);
    void onAdClick();
    void onAdShow();
}
