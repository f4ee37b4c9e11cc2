package app.channel

import com.tencent.vasdolly.reader.ChannelReader
import java.io.File

class ApkChannelStrategy : ChannelStrategy {

    override val platform: Platform
        get() = Platform.Tertiary

    override fun get(): String? {
        val appFile = ChannelManager.appContext?.applicationInfo?.sourceDir?.let { File(it) }
        return ChannelReader.getChannelByV2(appFile) ?: ChannelReader.getChannelByV1(appFile)
    }
}
