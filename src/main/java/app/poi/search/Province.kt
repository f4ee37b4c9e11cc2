package app.poi.search

data class Province(val provinceName: String, val cityList: List<City?>?)
