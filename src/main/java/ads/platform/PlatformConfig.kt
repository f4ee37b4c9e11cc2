package ads.platform

import config.StringDecoder

data class PlatformConfig(
    val platformId: Int,
    val platformAppId: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        builder.append(platformId)
        return builder.append(platformAppId).append(')').toString()
    }
}
