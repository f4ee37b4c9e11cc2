package ads.platform.config

import config.StringDecoder

/** The data classes' toString: a value, then the (hidden) text that follows it. */
object ToStringHelper {
    fun appendValue(sb: StringBuilder, value: Any?, key: String, salt: String) {
        sb.append(value).append(StringDecoder.decode(key, salt))
    }

    fun appendClosing(sb: StringBuilder, value: Any?, end: Char): String = sb.append(value).append(end).toString()
}
