package app.poi.search

/** One item of a search result page (VolumeJson's parsePage). */
data class CopyItem(
    val id: String,
    val name: String,
    val title: String,
    val url: String,
    val cover: String,
    val category: String,
    val author: String,
    val date: String,
    val status: String,
    val value: String = "",
    val subtitle: String = "",
)
