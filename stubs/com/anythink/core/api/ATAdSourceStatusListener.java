// Stand-in for the TopOn SDK's per-source status listener (the SDK can't be had here).
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceLoadFail(ATAdInfo info, AdError error);
}
