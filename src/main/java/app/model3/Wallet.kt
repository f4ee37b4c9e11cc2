package app.model3

data class Wallet(
    var count: Int,
    var money: Int
)
