package app.channel

interface ChannelStrategy {
    val platform: Platform
    fun get(): String?
}
