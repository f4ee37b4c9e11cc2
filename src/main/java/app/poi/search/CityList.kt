package app.poi.search

data class CityList(
    val dataList: List<CopyItem>?
)
