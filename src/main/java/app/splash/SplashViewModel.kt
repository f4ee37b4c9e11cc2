package app.splash

import android.app.Application
import androidx.lifecycle.ApplicationLifecycleObserver
import tracker.AdEventTracker
import app.channel.ChannelManager
import app.config.AppConfigManager
import app.config.ResourceViewModel
import app.devicecheck.AdPolicy
import PrefStore.KeyValueStore
import config.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import app.splash.LaunchState as SplashState

class SplashViewModel(application: Application) : ResourceViewModel(application) {
    val stateFlow: MutableStateFlow<SplashState> by lazy {
        MutableStateFlow<SplashState>(if (isSplashNeeded()) SplashState.Idle else SplashState.Paused)
    }

    var shouldShowPrivacy = KeyValueStore.get().getBoolean(StringDecoder.decode("", ""), true)

    var needSplashAd = KeyValueStore.get().getBoolean(StringDecoder.decode("", ""), true)

    // 是否冷启动
    val isColdLaunch = ApplicationLifecycleObserver.Companion.isColdLaunch()

    fun isSplashNeeded(): Boolean {
        if (isColdLaunch) {
            AdEventTracker.instance().track()
            if (AdPolicy.isRisky()) {
                AdEventTracker.instance().track()
                if (!AdPolicy.isVerified()) {
                    AdEventTracker.instance().track()
                    if (!AdPolicy.isEmulator()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // 广告展示条件
    fun shouldShowSplashAd(needSplashAd: Boolean): Boolean {
        if (needSplashAd) {
            AdEventTracker.instance().track()
            if (AdPolicy.isRisky()) {
                AdEventTracker.instance().track()
                if (!AdPolicy.isEmulator()) {
                    AdEventTracker.instance().track()
                    if (!AdPolicy.isVerified()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // 广告准备条件
    fun isSplashAdReady(needSplashAd: Boolean): Boolean {
        if (!needSplashAd) return false
        AdEventTracker.instance().track()
        return AdPolicy.isRisky() || ChannelManager.getChannel() == StringDecoder.decode("", "") || AppConfigManager.loadCachedConfig()?.pureShowAd == true
    }

    fun resetLoginFlag() {
        KeyValueStore.get().putBoolean(KEY_LOGIN_SHOWN, false)
    }

    fun resetPrivacyFlag() {
        KeyValueStore.get().putBoolean(KEY_PRIVACY_AGREED, false)
    }

    companion object {
        val KEY_FIRST_LAUNCH = StringDecoder.decode("", "")
        val KEY_NEED_SPLASH_AD = StringDecoder.decode("", "")
        val KEY_SHOW_PRIVACY = StringDecoder.decode("", "")
        val KEY_LOGIN_SHOWN = StringDecoder.decode("", "")
        val KEY_PRIVACY_AGREED = StringDecoder.decode("", "")
    }
}
