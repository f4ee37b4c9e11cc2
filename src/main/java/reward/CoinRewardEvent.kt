package reward

/** Posted when a coin dialog closes, with the coins it showed. */
class CoinRewardEvent(val coins: Int)
