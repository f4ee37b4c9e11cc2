package app.config

import config.StringDecoder as StringDecoder2

fun <T> T?.coalesce(instead: T) : T = this ?: instead

// Returns the element after pos, wrapping around to the start, together with its index.
fun <T> List<T>.nextWrapped(pos: Int = 0): Pair<T, Int> {
    if (isNotEmpty()) {
        val next = (pos + 1).rem(this.size)
        val value = this[next]
        return value to next
    } else throw IllegalArgumentException(StringDecoder2.decode("", ""))
}
