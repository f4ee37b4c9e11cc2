package app.api

/**
 * 表示时间戳响应的数据类
 * @param timestamp 时间戳
 */
data class ClockSource(
    val timestamp: Long
) {
    /** The session clock, as callers reach it through this class. */
    companion object {
        val SessionClock: app.api.SessionClock get() = app.api.SessionClock
    }
}
