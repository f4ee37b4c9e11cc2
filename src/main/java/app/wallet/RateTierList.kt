package app.wallet

data class RateTierList(
    val tiers: List<RateTier>,
)
