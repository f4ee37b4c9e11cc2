package app.poi.search

data class City(
    val cityName: String,
    val areas: List<String>?
)
