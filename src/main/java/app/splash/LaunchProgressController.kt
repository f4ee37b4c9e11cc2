package app.splash

import config.StringDecoder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import tracking.AdTrack as AdLog

class LaunchProgressController(
    val context: Context,
    val launchProgressCallback: ProgressCallback?
) : LaunchProgress {

    private val holdMs = 210L
    private val extraHoldMs = 240L

    private var progress = 0
    private val fastTickMs = holdMs / 7
    private val slowTickMs = 500L
    private val timeoutMs = 10_000L

    override val maxProgress = 100
    val reservedProgress = 22
    var slowProgress = maxProgress - reservedProgress
    var needProgress = true

    private val MSG_TICK = 1
    private val MSG_TIMEOUT = 3
    private val MSG_SLOW_TICK = 4

    private var resetCount = 0

    // With progress shown, lets it run up to the end; otherwise fires the timeout at once.
    override fun onPause() {
        if (needProgress) {
            slowProgress = maxProgress
            handler.removeMessages(MSG_SLOW_TICK)
        } else {
            handler.removeMessages(MSG_TIMEOUT)
            handler.sendMessage(handler.obtainMessage(MSG_TIMEOUT))
        }
    }

    override fun updateNeedProgress(needProgress: Boolean) {
        this.needProgress = needProgress
        if (needProgress) {
            handler.sendEmptyMessage(MSG_TICK)
            handler.sendEmptyMessageDelayed(MSG_SLOW_TICK, slowTickMs)
        } else {
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeoutMs)
        }
    }

    private val handler: ProgressHandler by lazy {
        ProgressHandler(Looper.getMainLooper())
    }

    inner class ProgressHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Advances the shown progress one step per tick, never past slowProgress.
                MSG_TICK -> {
                    launchProgressCallback?.onProgress(progress, 0)
                    AdLog.log(
                        StringDecoder.decode("", "")
                                + "$progress" + StringDecoder.decode("", "")
                                + "$maxProgress" + StringDecoder.decode("", "") + "$slowProgress"
                    )
                    if (progress < maxProgress) {
                        if (progress < slowProgress) {
                            progress++
                        }
                        sendMessageDelayed(obtainMessage(MSG_TICK), fastTickMs)
                    }
                }

                // Reports the end of progress once the wait runs out.
                MSG_TIMEOUT -> {
                    progress = maxProgress
                    launchProgressCallback?.onProgress(progress, 0)
                }

                // Slowly raises the cap, stopping two steps short of maxProgress.
                MSG_SLOW_TICK -> if (slowProgress < maxProgress - 2) {
                    slowProgress++
                    sendMessageDelayed(obtainMessage(MSG_SLOW_TICK), slowTickMs)
                }
            }
        }
    }

    override fun onDestroy() {
        AdLog.log(StringDecoder.decode("", ""))
        handler.removeMessages(MSG_TICK)
        handler.removeMessages(MSG_TIMEOUT)
        handler.removeMessages(MSG_SLOW_TICK)
    }
}
