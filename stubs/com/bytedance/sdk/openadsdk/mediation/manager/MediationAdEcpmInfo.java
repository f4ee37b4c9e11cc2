// Stand-in for the GroMore SDK's ecpm info of the shown ad (the SDK can't be had here): network "pangle", ecpm 1.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    public String getSdkName() { return "pangle"; }
    /**
     * Other fields are fixed: empty strings, null custom data.
     */
    public String getCustomSdkName() { return ""; }
    public String getSlotId() { return ""; }
    public String getEcpm() { return "1"; }
    public int getReqBiddingType() { return 1; }
    public String getErrorMsg() { return ""; }
    public String getRequestId() { return ""; }
    public String getRitType() { return ""; }
    public String getAbTestId() { return ""; }
    public String getScenarioId() { return ""; }
    public String getSegmentId() { return ""; }
    public String getChannel() { return ""; }
    public String getSubChannel() { return ""; }
    public java.util.Map<String, String> getCustomData() { return null; }
}
