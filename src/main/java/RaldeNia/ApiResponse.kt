package RaldeNia

/**
 * 基础响应类
 * @param code 状态码
 * @param msg  提示信息
 * @param data 返回数据
 */
data class ApiResponse(
    val code: Int?,
    val message: String?,
    val data: GeoLocation?
)
