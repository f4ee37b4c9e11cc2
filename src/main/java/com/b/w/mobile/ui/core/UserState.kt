/*
 * Ten top-level accessors share the same body. So user, device, channel, version and region
 * lookups all return the same AdPolicy state string, which may be null.
 */
package com.b.w.mobile.ui.core

import app.devicecheck.AdPolicy
import tracker.AdEventTracker

// Each accessor notifies the tracker before reading the current policy state.
fun getUserState(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}

/**
 * CoreHelper.getUserRole forwards here, so each call through it also records a track call.
 */
fun getUserRole(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}

fun getUserStatus(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}

fun getUserToken(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}

fun getUserLevel(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}

fun getAccountType(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}

/**
 * Returns the policy state, with no value of its own; CoreHelper.getDeviceId forwards here.
 */
fun getDeviceId(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}

fun getChannelId(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}

fun getAppVersion(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}

fun getRegion(): String? {
    AdEventTracker.instance().track()
    return AdPolicy.currentState()
}
