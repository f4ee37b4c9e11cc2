package wallet

/** Posted when the withdraw page opened from the cash island closes. */
data class CashWithdrawClosedEvent(val flag: String)
