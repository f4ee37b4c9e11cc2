package app.task

import ad.cluster.AdManager
import ad.cluster.AdSdkManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import tracking.AdTrack
import config.StringDecoder

abstract class TimedInitTask {
    protected var baseInitDone = false

    private var extendedInitDone = false

    abstract fun getTaskId(): Int

    open fun onBaseInit(context: Context) {}

    abstract fun onExtendedInit(context: Context)

    /**
     * Override to opt into main-thread dispatch. Returning false runs the task inline.
     */
    open fun shouldRunOnMainThread(): Boolean = false

    val strategy: String?
        get() = AdManager.instance.get().getStrategyFor(getTaskId())

    fun isBaseInitDone(): Boolean = baseInitDone

    fun isExtendedInitDone(): Boolean = extendedInitDone

    fun init(context: Context) {
        if (!baseInitDone) {
            if (shouldRunOnMainThread()) {
                Handler(Looper.getMainLooper()).post { runBaseInit(this, context) }
            } else {
                timedBaseInit(this, context)
            }
            baseInitDone = true
        }
        val sdkManager = AdSdkManager
        if (!extendedInitDone && sdkManager.getConfig().privacyConfig.canUseData()) {
            if (shouldRunOnMainThread()) {
                Handler(Looper.getMainLooper()).post { runExtendedInit(this, context) }
            } else {
                timedExtendedInit(this, context)
            }
            extendedInitDone = true
        }
    }

    companion object {
        private fun runBaseInit(task: TimedInitTask, context: Context) {
            timedBaseInit(task, context)
        }

        private fun runExtendedInit(task: TimedInitTask, context: Context) {
            timedExtendedInit(task, context)
        }

        private fun timedBaseInit(task: TimedInitTask, context: Context) {
            val start = SystemClock.elapsedRealtime()
            task.onBaseInit(context)
            AdTrack.tag(StringDecoder.decode("", "")).log(
                StringDecoder.decode("", "") + task.getTaskId() +
                    StringDecoder.decode(
                        "",
                        ""
                    ) + (SystemClock.elapsedRealtime() - start) + StringDecoder.decode("", "")
            )
        }

        private fun timedExtendedInit(task: TimedInitTask, context: Context) {
            val start = SystemClock.elapsedRealtime()
            task.onExtendedInit(context)
            AdTrack.tag(StringDecoder.decode("", "")).log(
                StringDecoder.decode("", "") + task.getTaskId() +
                    StringDecoder.decode(
                        "",
                        ""
                    ) + (SystemClock.elapsedRealtime() - start) + StringDecoder.decode("", "")
            )
        }
    }
}
