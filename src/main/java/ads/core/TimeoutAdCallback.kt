package ads.core

import tracking.AdTrack.Logger as TrackLog
import config.StringDecoder as StringDecoder2
import ads.callbacks.AdError2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal abstract class TimeoutAdCallback @JvmOverloads constructor(timeMills: Long = 5000) :
    AdCallback {

    // 超时计时任务，到时未取消则按加载失败回调
    private val timeoutJob: Job


    private var timedOut: Boolean = false
    private var cancelled: Boolean = false

    private val tag = StringDecoder2.decode("", "")

    init {
        timeoutJob = GlobalScope.launch(Dispatchers.Main, start = CoroutineStart.LAZY) {
            delay(timeMills)
            if (!cancelled) {
                TrackLog.forTag(tag).log(StringDecoder2.decode("", ""))
                onLoadFailed(AdError2(408,StringDecoder2.decode("", "")))
            }
            timedOut = true
        }
        timeoutJob.start()
    }

    fun cancel() {
        cancelled = true
        if (timeoutJob != null && timeoutJob.isActive) timeoutJob.cancel()
    }

    override fun onAdShown() {
        cancel()
    }

    override fun onAdDismissed() {
        TrackLog.forTag(tag).log(StringDecoder2.decode("", ""))
        cancel()
        if (!timedOut) onTimeout()
    }


    abstract fun onTimeout()

    abstract fun onLoadFailed(adError: AdError2)
    override fun onAdFailed(adError: AdError2) {
        TrackLog.forTag(tag).log(StringDecoder2.decode("", "") + adError)
        cancel()
        if (!timedOut) onLoadFailed(adError)
    }
}
