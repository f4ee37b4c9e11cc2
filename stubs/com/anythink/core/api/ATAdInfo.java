// Stand-in for the TopOn (AnyThink) SDK's ad info (the SDK can't be had here): the stand-in ads fill from network 8.
package com.anythink.core.api;

public class ATAdInfo {
    public int getNetworkFirmId() { return 8; }
    public double getEcpm() { return 1.0; }
    public String getNetworkPlacementId() { return ""; }
    public java.util.Map<String, Object> getExtInfoMap() { return new java.util.HashMap<>(); }
    @Override public String toString() { return "ATAdInfo"; }
}
