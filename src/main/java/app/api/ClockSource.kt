package app.api

/**
 * 表示时间戳响应的数据类
 * @param timestamp 时间戳
 */
data class ClockSource(
    val timestamp: Long
) {
    companion object {
        /** The app's clock, as the withdraw page names it. */
        val SessionClock: app.api.SessionClock get() = app.api.SessionClock
    }
}
