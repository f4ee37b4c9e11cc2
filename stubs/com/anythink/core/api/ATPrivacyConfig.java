// Stand-in for the TopOn SDK's privacy config (the SDK can't be had here).
package com.anythink.core.api;

public interface ATPrivacyConfig {
    String getDevGaid();
    String getDevImei();
    String getDevOaid();
}
