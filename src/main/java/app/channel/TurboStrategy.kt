package app.channel

import com.kwai.monitor.payload.TurboHelper

class TurboStrategy : ChannelStrategy {

    override val platform: Platform
        get() = Platform.Secondary

    override fun get(): String? {
        return TurboHelper.getChannel(ChannelManager.appContext)
    }
}
