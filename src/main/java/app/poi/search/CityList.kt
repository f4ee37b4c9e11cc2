package app.poi.search

data class CityList(
    val items: List<CopyItem?>?
)
