package app.text

import config.StringDecoder

/** Hidden-string match: whether [text] ends with the string that the keys stand for (nothing is decoded). */
object StringMatch {
    /**
     * Only text, the two suffix keys and ignoreCase are read; the other arguments are ignored.
     */
    @JvmStatic
    fun match(key1: String, key2: String, text: String, suffixKey1: String, suffixKey2: String,
              other: String, ignoreCase: Boolean, flags: Int, marker: Any?): Boolean =
        text.endsWith(StringDecoder.decode(suffixKey1, suffixKey2), ignoreCase)
}
