package text

/** This text followed by [value] ("0".pad(5) is "05"). */
fun String.pad(value: Int): String = this + value
