// Stand-in for the Baidu Mobads SDK's content feed (the SDK can't be had here): a load fills one item at once (onAdLoaded).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) { this.listener = listener; }
    public void setRequestParameter(CPUAdRequest request) {}
    public void setRequestTimeoutMillis(int millis) {}

    /**
     * The arguments are ignored and one item comes back at once, on the caller's thread, while the
     * SDK fetches the page over the network.
     */
    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        List<IBasicCPUData> items = new ArrayList<>();
        items.add(() -> "");
        listener.onAdLoaded(items);
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);
        void onAdError(String message, int errorCode);
        void onDisLikeAdClick(int position, String reason);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onExitLp();
        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);
    }

    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }
}
