package app.reward2

data class TierStatus(val status: Int, val needTimes: Int)
