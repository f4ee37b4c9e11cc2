package app.wallet.withdraw

data class CashOption(
    val cashNum: Int,
    val enable: Boolean,
)
