package ads.core

interface RewardVerifier {
    fun verifyReward(onRewardVerifyCallback: OnRewardVerifyCallback)
}
