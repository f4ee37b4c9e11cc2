package app.splash2

import config.StringDecoder

// Splash variant that reports its own screen name
open class SplashTargetProvider : SplashActivity() {
    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }
}
