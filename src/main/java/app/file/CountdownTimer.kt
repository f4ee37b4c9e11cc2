package app.file

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import tracking.AdTrack as AppLog
import config.StringDecoder
import text.pad

object CountdownTimer {
    val instance: CountdownTimer get() = this

    @JvmField
    val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA)

    /**
     * 返回当前时间的格式化字符串，并写入日志
     */
    fun nowTimestamp(): String {
        val timeStamp = dateFormat.format(System.currentTimeMillis())
        AppLog.tag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + timeStamp)
        return timeStamp
    }

    /**
     * 将 secondTime 转换为 时:分:秒格式
     */
    fun formatSeconds(secondTime: Int): String {
        var second = secondTime
        var minute = second / 60
        second %= 60
        val hour = minute / 60
        minute %= 60

        val formatHour: String = if (hour >= 10) hour.toString() else "0".pad(hour)
        val formatMin: String = if (minute >= 10) minute.toString() else "0".pad(minute)
        val formatSec: String = if (second >= 10) second.toString() else "0".pad(second)
        return "$formatHour:$formatMin:$formatSec"
    }

    /**
     * 开始计时
     * @param total  秒，-1 表示不停止
     * @param scope  执行的协程作用域
     *
     * @return 计时的Job
     */
    fun startCountdown(total: Int, scope: CoroutineScope, onTick: (second: Int) -> Unit, onStart: (() -> Unit)? = null, onFinish: (() -> Unit)? = null): Job {
        return flow {

            var countdown = total
            while (true) {
                if (countdown <= 0 && total != -1) break
                if (countdown > 0) {
                    countdown--
                }
                emit(countdown)
                delay(1000L)
            }

        }.flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                onFinish?.invoke()
            }
            .onEach {
                onTick.invoke(it)
            }
            .launchIn(scope)
    }

    /**
     * 周期性执行事件
     * @param period         周期
     * @param initialDelay   首次延迟
     * @param repeatCount    执行次数，-1 表示不停止
     *
     */
    fun periodicTicks(period: Duration, initialDelay: Duration = Duration.ZERO, repeatCount: Int): Flow<Unit> {
        return flow {
            delay(initialDelay)
            var count = repeatCount
            while (true) {
                if (count <= 0 && repeatCount != -1) {
                    break
                }
                if (count > 0) {
                    count--
                }
                emit(Unit)
                delay(period)
            }
        }
    }
}
