package ads.platform.config

/** Appends a value to a text being built; the two strings are the hidden-string key pair, as the decoder's. */
object AppendHelper {
    fun appendDecoded(builder: StringBuilder, value: Any?, key: String, salt: String): StringBuilder = builder.append(value)
}
