package model

/** The reward-result event the wallet's second event sender takes (not in the first commit; no member is read). */
class RewardResult
