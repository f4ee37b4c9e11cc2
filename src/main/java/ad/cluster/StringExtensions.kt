package ad.cluster

fun String.toDoubleOrZero(): Double = this.runCatching { this.toDouble() }
    .getOrNull() ?: 0.0
