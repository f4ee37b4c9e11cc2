package app.wallet

/** Told the outcome message of one item's withdrawal (not in the first commit; the wallet manager's pre-pay answer calls it). */
interface ItemWithdrawCallback {
    /**
     * Receives the item together with the message text of its withdrawal's outcome.
     */
    fun onWithdrawError(walletItemData: WithdrawItem, msg: String)
}
