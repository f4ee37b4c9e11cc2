package app.wallet

/** Posted with a tier's coins once they are paid into the wallet. */
data class CoinBalanceEvent(val coin: Int)
