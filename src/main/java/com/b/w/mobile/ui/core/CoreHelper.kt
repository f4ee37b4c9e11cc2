package com.b.w.mobile.ui.core

/** The device state and the wallet dialog, as the reward page names this package's functions. */
object CoreHelper {
    /**
     * Each call goes through the top-level function, so each also notifies the tracker.
     */
    fun getDeviceId() = com.b.w.mobile.ui.core.getDeviceId()
    fun getUserRole() = com.b.w.mobile.ui.core.getUserRole()
    fun createRewardDialog() = com.b.w.mobile.ui.core.createRewardDialog()
}
