package app.channel

sealed class Platform {
    object Primary : Platform()
    object Secondary : Platform()
    object Tertiary : Platform()
    object Fallback : Platform()
}
