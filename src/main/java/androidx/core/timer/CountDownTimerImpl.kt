package androidx.core.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/** Hears a [CountDownTimerImpl]: each tick with the time left, the end, and a release before the end. */
interface OnTimerListener {
    fun onTick(millisUntilFinished: Long)
    fun onCancel()
    fun onFinish()
}

/**
 * Counts [millisInFuture] down on the main thread, ticking every [countDownInterval] (not in the first commit;
 * the music timer's countdown). Pausing keeps the time left; starting again goes on from there.
 */
class CountDownTimerImpl(millisInFuture: Int, private val countDownInterval: Long) {
    /**
     * Main looper, so ticks and listener calls run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnTimerListener? = null
    private var millisLeft = millisInFuture.toLong()
    private var endTime = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // The time left is measured afresh each tick, so late posts do not make the count
            // drift.
            val left = endTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                running = false
                millisLeft = 0
                listener?.onFinish()
            } else {
                listener?.onTick(left)
                // Waits at most the time left, so the last tick lands on the end: interval 1000
                // with 300 left waits 300.
                handler.postDelayed(this, minOf(countDownInterval, left))
            }
        }
    }

    fun setOnTimerListener(listener: OnTimerListener) {
        this.listener = listener
    }

    fun start() {
        // Ignored while running or once nothing is left, so a finished timer cannot restart.
        if (running || millisLeft <= 0) return
        running = true
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes.
        endTime = SystemClock.elapsedRealtime() + millisLeft
        handler.post(tick)
    }

    fun pause() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        // Clamped to zero in case the end passed before the pending tick ran.
        millisLeft = maxOf(0L, endTime - SystemClock.elapsedRealtime())
    }

    /** Stops for good; a count that had not ended is cancelled. */
    fun release() {
        handler.removeCallbacks(tick)
        running = false
        // onCancel only when time remained; a finished or already released timer stays silent.
        if (millisLeft > 0) listener?.onCancel()
        millisLeft = 0
    }
}
