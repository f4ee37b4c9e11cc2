package app.config

data class IntervalStyles(
    val interval: Int,
    val styles: List<StyleItem>?
)
