package app.wallet

interface WithdrawErrorCallback {

    fun onWithdrawError(withdrawErrorCode: WithdrawErrorCode, msg: String)
}
