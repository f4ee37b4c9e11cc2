package app.poi.search

data class HitchItem(
    val hitchIcon: String,
    val hitchName: String,
    val hitchContent: String
)
