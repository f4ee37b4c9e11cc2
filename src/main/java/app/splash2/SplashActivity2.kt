package app.splash2

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.config.ActivityCallbacks
import app.devicecheck.AdPolicy
import app.analytics.EventReporter
import config.StringDecoder
import tracker.AdEventTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.main.MainActivity

// Splash variant whose fallback waits briefly, then opens the main screen once started and closes itself
open class SplashActivity2 : SplashActivity() {

    override fun showFallbackScreen() {
        isFallbackMode = true
        EventReporter.reportEvent("${getScreenName()}${StringDecoder.decode("", "")}")

        lifecycleScope.launch {
            delay(500)
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val adEvent = AdEventTracker.instance()
                adEvent.track()
                if (!AdPolicy.isRestricted()) delay(300)

                if (ActivityCallbacks.getInstance().visibleCount <= 1 ||
                    intentURI == StringDecoder.decode("", "")
                ) {
                    val intent = Intent(this@SplashActivity2, MainActivity::class.java)
                    if (intentURI == StringDecoder.decode("", "")) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    intent.putExtra(StringDecoder.decode("", ""), intentURI)
                    startActivity(intent)
                }
                finish()
            }
        }
    }
}
