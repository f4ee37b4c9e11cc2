package app.settings

import android.app.Application
import app.config.ResourceViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel(application: Application) : ResourceViewModel(application) {
    val notificationFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(SettingsPrefs.isNotificationOn)
    }

    val bulletScreensFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(SettingsPrefs.isBulletScreensOn)
    }

    val vibrateFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(SettingsPrefs.isVibrateOn)
    }

    private val versionFlow: MutableStateFlow<String> = MutableStateFlow(
        application.packageManager.getPackageInfo(application.packageName, 0).versionName!!
    )

    fun getVersionFlow(): MutableStateFlow<String> = versionFlow

    fun setBulletScreensOn(on: Boolean) {
        SettingsPrefs.setBulletScreensOn(on)
    }

    fun setNotificationOn(on: Boolean) {
        SettingsPrefs.setNotificationOn(on)
    }

    fun setVibrateOn(on: Boolean) {
        SettingsPrefs.setVibrateOn(on)
    }
}
