package app.poi.search

data class NoticeItem(
    val title: String,
    val content: String
)
