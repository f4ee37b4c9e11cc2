package app.model3

import config.StringDecoder.decode

data class Wallet(
    var count: Int = 8,
    var money: Int = 128,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Wallet) return false
        if (count != other.count) return false
        return money == other.money
    }

    override fun hashCode(): Int = count * 31 + money

    override fun toString(): String {
        return buildString {
            append(decode("", ""))
            append(count)
            append(decode("", ""))
            append(money)
            append(')')
        }
    }
}
