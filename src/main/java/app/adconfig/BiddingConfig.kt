package app.adconfig

data class BiddingConfig(
    val biddingTime: Int,
    val waterfall: List<AdInfo>?
)
