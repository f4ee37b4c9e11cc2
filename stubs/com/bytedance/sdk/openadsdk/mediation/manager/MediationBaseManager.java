// Stand-in for the GroMore SDK's per-ad mediation manager (the SDK can't be had here).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final boolean express;
    public MediationBaseManager(boolean express) { this.express = express; }
    public MediationAdEcpmInfo getShowEcpm() { return new MediationAdEcpmInfo(); }
    public boolean isExpress() { return express; }
    public void destroy() {}
}
