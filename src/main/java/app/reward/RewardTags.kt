package app.reward

import config.StringDecoder

internal object RewardTags {
    val tag = StringDecoder.decode("", "")
}
