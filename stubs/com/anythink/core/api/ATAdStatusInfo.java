// Stand-in for the TopOn SDK's ad status (the SDK can't be had here).
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final ATAdInfo topAdInfo;
    public ATAdStatusInfo(ATAdInfo topAdInfo) { this.topAdInfo = topAdInfo; }
    public ATAdInfo getATTopAdInfo() { return topAdInfo; }
}
