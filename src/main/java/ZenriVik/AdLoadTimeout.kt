package ZenriVik

import ads.core.AdFlyweight
import tracking.AdTrack as Trace
import android.os.Handler
import android.os.Looper
import android.os.Message
import config.StringDecoder as StringDecoder2

/**
 * Calls [onTimeout] when no ad result arrives within [timeMills]; results arriving later are ignored.
 */
abstract class AdLoadTimeout @JvmOverloads constructor(
    timeMills: Long = 7000
) : AdListener {
    private var timedOut: Boolean = false
    private var cancelled: Boolean = false

    private val timeoutHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!cancelled) {
                Trace.logger.log(StringDecoder2.decode("", ""))
                onTimeout()
            }
            timedOut = true
        }
    }

    init {
        timeoutHandler.sendEmptyMessageDelayed(1, timeMills)
    }

    fun cancelTimeout() {
        cancelled = true
        timeoutHandler.removeMessages(1)
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Trace.logger.log(StringDecoder2.decode("", "") + adFlyweight)
        cancelTimeout()
        if (!timedOut) {
            showAd(adFlyweight)
        }
    }

    override fun onAdFailed() {
        Trace.logger.log(StringDecoder2.decode("", ""))
        cancelTimeout()
        if (!timedOut) {
            onTimeout()
        }
    }

    abstract fun showAd(adFlyweight: AdFlyweight)
    abstract fun onTimeout()
}
