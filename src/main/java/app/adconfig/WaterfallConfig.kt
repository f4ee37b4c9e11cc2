package app.adconfig

data class WaterfallConfig(
    val waterfall: MutableList<AdInfo>?
)
