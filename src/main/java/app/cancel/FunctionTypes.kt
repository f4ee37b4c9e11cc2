package app.cancel

object FunctionTypes {
    const val KIND_ONE = 1
    const val KIND_TWO = 2
    const val KIND_THREE = 3
    const val KIND_FOUR = 4
}
