package app.reward

import app.strings.StringDecoder

internal object RewardTags {
    val tag = StringDecoder.decode("", "")
}
