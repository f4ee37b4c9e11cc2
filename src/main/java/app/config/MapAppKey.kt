package app.config

data class MapAppKey(
    val mapAppKey: String
)
