package ads.core

interface OnRewardVerifyCallback {
    fun onVerified()
}
