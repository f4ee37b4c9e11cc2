package app.wallet

/**
 * 钱包错误监听接口
 */
interface WalletErrorListener {
    /**
     * 发生错误时调用
     * @param withdrawErrorCode 错误代码
     * @param walletItemData 钱包项
     */
    fun onWalletError(withdrawErrorCode: WithdrawErrorCode, walletItemData: CoinBalance)
}
