package app.wallet

data class CoinBalance2(val coinNum: Int)
