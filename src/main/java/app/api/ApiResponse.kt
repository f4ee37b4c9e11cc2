package app.api

/**
 * API响应的数据类
 * @param code 响应码
 * @param msg 响应消息
 * @param data 时间戳数据（可能为null）
 */
data class ApiResponse(
    val code: Int,
    val msg: String,
    val data: ClockSource?
)
