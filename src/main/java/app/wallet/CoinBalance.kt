package app.wallet

data class CoinBalance(
    val coin: Int,
    var remain: Int,
    val additional: WithdrawCondition?,
) {
    /** The withdraw conditions, as the reward page names [additional]. */
    val condition: WithdrawCondition? get() = additional
}
