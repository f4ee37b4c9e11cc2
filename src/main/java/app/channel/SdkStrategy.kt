package app.channel

import sdkchannel.SdkChannelHelper

class SdkStrategy : ChannelStrategy {

    override val platform: Platform
        get() = Platform.Primary

    override fun get(): String? {
        return SdkChannelHelper.readChannel(ChannelManager.appContext)
    }
}
