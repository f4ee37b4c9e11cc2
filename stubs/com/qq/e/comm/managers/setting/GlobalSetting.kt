// Stand-in for the GDT SDK's global settings (the SDK can't be had here).
package com.qq.e.comm.managers.setting

object GlobalSetting {
    @JvmStatic
    fun setPersonalizedState(state: Int) {}

    @JvmStatic
    fun setEnableCollectAppInstallStatus(enable: Boolean) {}
}
