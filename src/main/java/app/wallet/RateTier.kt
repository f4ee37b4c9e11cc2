package app.wallet

data class RateTier(
    val level: Int,
    val cnt: Int,
    val rate: String,
) {
    /** The lowest user level the tier's rate applies to. */
    val minLevel: Int get() = level
}
