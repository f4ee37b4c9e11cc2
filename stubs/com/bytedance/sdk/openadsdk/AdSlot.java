// Stand-in for the CSJ/GroMore (Pangle) SDK's ad request (the SDK can't be had here).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final String codeId;
    private AdSlot(String codeId) { this.codeId = codeId; }
    public String getCodeId() { return codeId; }

    public static class Builder {
        private String codeId;
        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setMediationAdSlot(MediationAdSlot slot) { return this; }
        /**
         * Only the code id is kept; the size, orientation, count and mediation settings are
         * dropped, unlike the SDK's AdSlot.
         */
        public AdSlot build() { return new AdSlot(codeId); }
    }
}
