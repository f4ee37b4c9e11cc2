package app.reward2

data class TimesSnapshot(
    val freeTimes: Int,
    val increaseTimes: Int,
    val awardedTimes: Int
)
