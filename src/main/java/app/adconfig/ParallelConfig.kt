package app.adconfig

data class ParallelConfig(
    val parallelSize: Int,
    val parallelTime: Int,
    val waterfall: MutableList<AdInfo>?
)
