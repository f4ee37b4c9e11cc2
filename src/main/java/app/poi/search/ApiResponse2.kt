package app.poi.search

data class ApiResponse2(
    val code: String,
    val msg: String,
    val data: List<BusLine>?
)
