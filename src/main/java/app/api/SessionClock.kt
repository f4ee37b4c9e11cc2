package app.api

import config.StringDecoder
import network.RequestBuilder
import adapters.toFlow
import app.config.typeTokenOf
import app.config.lifecycleScopeOf
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** 时间转换 */
object SessionClock {

    val instance: SessionClock get() = this

    /** At app start: fetch the server time again. */
    fun restart() = fetchSessionIfStale(true)

    val DATE_FORMAT = SimpleDateFormat(
        /* pattern = */ StringDecoder.decode("", ""),
        /* locale = */ Locale.CHINA
    )
    val DATE_PATTERN = StringDecoder.decode("", "")

    /** 会话间隔。 */
    const val SESSION_INTERVAL_MILLIS = 30 * 60 * 1000

    /** 开始时间。 */
    private var sessionStartMillis = 0L

    /** 存储的时间。 */
    private var savedDuration = 0L

    fun startMillis() = sessionStartMillis

    /** 距开始时间经过的毫秒数。 */
    fun elapsedMillis() = System.currentTimeMillis() - sessionStartMillis

    fun formatDuration(sec: Int): String {
        val h = sec / 3600
        val m = sec % 3600 / 60
        val s = sec % 60
        return String.format(
            StringDecoder.decode("", ""),
            h, m, s
        )
    }

    fun formatNow(): String = DATE_FORMAT.format(Date())

    fun weekdayName(time: Long): String {
        val cal = Calendar.getInstance().apply { timeInMillis = time }
        return when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> StringDecoder.decode("", "")
            Calendar.MONDAY -> StringDecoder.decode("", "")
            Calendar.TUESDAY -> StringDecoder.decode("", "")
            Calendar.WEDNESDAY -> StringDecoder.decode("", "")
            Calendar.THURSDAY -> StringDecoder.decode("", "")
            Calendar.FRIDAY -> StringDecoder.decode("", "")
            Calendar.SATURDAY -> StringDecoder.decode("", "")
            else -> ""
        }
    }

    /** 按指定格式格式化时间戳。 */
    fun formatWithPattern(time: Long, pattern: String): String {
        return SimpleDateFormat(pattern).format(Date(time))
    }

    fun fetchSessionIfStale(ignoreInterval: Boolean = false) {
        val delta = elapsedMillis() - savedDuration
        if (delta > SESSION_INTERVAL_MILLIS || ignoreInterval) {
            val scheduleOwner = ProcessLifecycleOwner.get()
            scheduleOwner.lifecycleScopeOf().launch {
                RequestBuilder.newRequest(
                    uri = StringDecoder.decode("", "")
                ).toFlow(
                    typeTokenOf(String::class.java)
                ).catch {
                    // 请求失败时忽略
                }.collect {
                    it.storeSession()
                }
            }
        }
    }

    private suspend fun String.storeSession() {
        val result = parseApiResponse(this)
        savedDuration = result?.data?.timestamp ?: 0
        sessionStartMillis = System.currentTimeMillis() - (result?.data?.timestamp ?: 0) * 1000
    }

}
