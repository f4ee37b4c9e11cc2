// Stand-in for the Net library's Interval timer (com.drake.net.time.Interval, served from JitPack only), which the app carries under this package.
package androidx.core.timer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/** Ticks every [period] from [start] to [end] on the main thread; calls the subscribers each tick and the finishers at [end]. */
class Interval(
    val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    var count = start
        private set

    private enum class State { IDLE, ACTIVE, PAUSE, DONE }

    private var state = State.IDLE
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()

    private val tick = object : Runnable {
        override fun run() {
            if (state != State.ACTIVE) return
            subscribers.forEach { it(count) }
            if (count == end) {
                state = State.DONE
                finishers.forEach { it(count) }
                return
            }
            if (start > end) count-- else count++
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    fun start(): Interval {
        if (state == State.ACTIVE) return this
        count = start
        state = State.ACTIVE
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    fun pause() {
        if (state != State.ACTIVE) return
        state = State.PAUSE
        handler.removeCallbacks(tick)
    }

    fun resume() {
        if (state != State.PAUSE) return
        state = State.ACTIVE
        handler.postDelayed(tick, unit.toMillis(period))
    }
}
