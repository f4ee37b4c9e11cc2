package app.model2

data class Track(
    val title: String? ,         // 曲名
    val time: String? ,
    val img1: String? ,
    val img2: String? ,
    val mp3Url: String? ,
    val level: String?
)
