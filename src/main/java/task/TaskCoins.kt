package task

typealias TaskCoins = events.CoinRewardEvent
