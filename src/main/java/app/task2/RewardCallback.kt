package app.task2

interface RewardCallback {
    fun onRewarded(rewardCoinNumber: Long)
    fun onError(code: Int, message: String)
}
