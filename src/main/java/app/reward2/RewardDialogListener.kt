package app.reward2

interface RewardDialogListener {
    fun showRewardDialog(needTimes: Int)
}
