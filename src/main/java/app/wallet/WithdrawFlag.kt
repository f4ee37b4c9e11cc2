package app.wallet

data class WithdrawFlag(val flag:String)
