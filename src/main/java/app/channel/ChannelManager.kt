package app.channel

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ChannelManager {

    private var initialized = false
    private var defaultChannel = ""
    var appContext: Context? = null

    private val strategies: Array<ChannelStrategy> by lazy {
        arrayOf(
            SdkStrategy(),
            TurboStrategy(),
            ApkChannelStrategy(),
            ProviderStrategy(),
        )
    }

    fun init(context: Context, defaultChannel: String) {
        if (initialized) return
        initialized = true
        this.defaultChannel = defaultChannel
        this.appContext = context
    }

    // First non-empty channel reported by the strategies, in order
    fun getChannel(): String {
        for (strategy in strategies) {
            val channel = strategy.get()
            if (channel != null && channel.isNotEmpty()) {
                return channel
            }
        }
        return defaultChannel
    }

    fun getChannelFor(platform: Platform): String {
        val strategy = strategies.find { it.platform == platform }
        return strategy?.get() ?: defaultChannel
    }
}
