package ads.platform

import config.StringDecoder
import appenders.IntFieldAppender
import finishers.ToStringFinisher

data class PlatformConfig(
    val platformId: Int,
    val platformAppId: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        IntFieldAppender.appendIntField(builder, platformId, "", "")
        return ToStringFinisher.appendAndFinish(builder, platformAppId, ')')
    }
}
