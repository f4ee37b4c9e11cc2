package app.poi.search

data class ApiResponse(
    val code: Int?,
    val msg: String?,
    var data: CityList?
)
