// Stand-in for the Baidu Mobads SDK's content-feed request options (the SDK can't be had here).
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) { return this; }
        public Builder setCustomUserId(String userId) { return this; }
        public Builder setLpDarkMode(boolean dark) { return this; }
        public Builder setLpFontSize(CpuLpFontSize size) { return this; }
        public CPUAdRequest build() { return new CPUAdRequest(); }
    }
}
