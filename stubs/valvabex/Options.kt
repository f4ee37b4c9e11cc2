// Stand-in for the valvabex SDK's options (the SDK can't be had here): the builder's called members.
package valvabex

class Options(builder: Builder) {
    val appId: String = builder.id
    val appName: String = builder.name
    val channel: String = builder.channelName
    val isLog: Boolean = builder.isLog
    val isDebugChannel: Boolean = builder.isDebugChannel
    val isEnable: Boolean = builder.isEnable

    class Builder {
        internal var id = ""
        internal var name = ""
        internal var channelName = ""
        var isLog = false
        var isDebugChannel = false
        var isEnable = true

        fun setAppId(appId: String): Builder = apply { id = appId }
        fun setAppName(appName: String): Builder = apply { name = appName }
        fun setChannel(channel: String): Builder = apply { channelName = channel }
    }
}
