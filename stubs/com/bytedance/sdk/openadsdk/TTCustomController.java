// Stand-in for the CSJ SDK's privacy controller (the SDK can't be had here).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUseWriteExternal() { return true; }
    public boolean isCanUseLocation() { return true; }
    public String getDevImei() { return null; }
    public String getAndroidId() { return null; }
    public String getMacAddress() { return null; }
    public String getDevOaid() { return null; }
}
