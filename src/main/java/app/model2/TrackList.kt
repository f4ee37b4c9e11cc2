package app.model2

data class TrackList(
    val ylist: List<Track>?
)
