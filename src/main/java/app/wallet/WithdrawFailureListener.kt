package app.wallet

/**
 * 提现失败监听器接口
 */
interface WithdrawFailureListener {
    /**
     * 提现失败时调用
     * @param withdrawErrorCode 错误代码
     * @param withdrawItemData 提现项
     */
    fun onWithdrawFailed(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem)
}
