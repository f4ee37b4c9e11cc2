package TalvoTec

interface RewardListener {
    /**
     * 奖励回调
     */
    fun onReward()
}
