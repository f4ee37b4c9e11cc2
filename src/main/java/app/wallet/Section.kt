/*
 * An optional amount, title and list of coin balances, each nullable.
 */
package app.wallet

data class Section(
    val amount: Int?,
    val items: List<CoinBalance>?,
    val title: String?
)
