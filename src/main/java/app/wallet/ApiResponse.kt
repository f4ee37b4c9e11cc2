package app.wallet

data class ApiResponse(
    val code: Int,
    val msg: String,
    val data: TextContent?
)
