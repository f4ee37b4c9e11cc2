package ads.platform.config

import config.StringDecoder

/** Appends the (hidden) field label and then the value, for the ad logs. */
fun StringBuilder.appendField(value: Any?, key1: String, key2: String): StringBuilder =
    append(StringDecoder.decode(key1, key2)).append(value)
