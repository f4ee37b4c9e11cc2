package app.wallet

data class CoinBalance(
    val coin: Int,
    var remain: Int,
    val additional: WithdrawCondition?,
)
