package app.reward2

object StatusCodes {
    const val LOCKED = 0
    const val CLAIMABLE = 1
    const val CLAIMED = 2
}
