// Stand-in for the Baidu Mobads SDK's landing-page settings (the SDK can't be had here).
package com.baidu.mobads.sdk.api

object AppActivity {
    @JvmStatic
    fun setActionBarColorTheme(theme: ActionBarColorTheme) {}

    @JvmStatic
    fun canLpShowWhenLocked(can: Boolean) {}
}

enum class ActionBarColorTheme { ACTION_BAR_WHITE_THEME }

object MobadsPermissionSettings {
    @JvmStatic fun setPermissionReadDeviceID(allowed: Boolean) {}
    @JvmStatic fun setPermissionAppList(allowed: Boolean) {}
    @JvmStatic fun setPermissionLocation(allowed: Boolean) {}
    @JvmStatic fun setPermissionStorage(allowed: Boolean) {}
}
