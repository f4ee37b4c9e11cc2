// Stand-in for the Baidu Mobads SDK's content-feed item (the SDK can't be had here).
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
    String getTitle();
}
