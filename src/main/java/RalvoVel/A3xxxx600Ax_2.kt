package RalvoVel

import config.StringDecoder

/** The withdraw page's name for the hidden-string decoder. */
object A3xxxx600Ax_2 {
    /**
     * Returns what StringDecoder.decode gives for this pair; nothing is cached.
     */
    fun A1aaaa430aA(key: String, salt: String): String = StringDecoder.decode(key, salt)
}
