package app.cancel

data class FunctionItem(
    val functionNameRes: Int,
    val functionIconRes: Int,
    val functionCode : Int
)
