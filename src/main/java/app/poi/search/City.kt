package app.poi.search

data class City(
    val cityName: String,
    val areaList: List<String>?
)
