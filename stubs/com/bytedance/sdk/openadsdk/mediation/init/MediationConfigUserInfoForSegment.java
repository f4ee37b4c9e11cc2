// Stand-in for the GroMore SDK's user segment info (the SDK can't be had here).
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public class MediationConfigUserInfoForSegment {
    private Map<String, String> customInfos;
    public String getGender() { return null; }
    public String getChannel() { return null; }
    public String getUserId() { return null; }
    public int getAge() { return 0; }
    public String getSubChannel() { return null; }
    public String getUserValueGroup() { return null; }
    public Map<String, String> getCustomInfos() { return customInfos; }
    public void setCustomInfos(Map<String, String> customInfos) { this.customInfos = customInfos; }
}
