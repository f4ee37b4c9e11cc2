package app.event

import app.wallet.WithdrawItem

/** Posted on the bus when a withdrawal of [item] went through (not in the first commit; the wallet manager posts and observes it). */
data class RewardEvent(val item: WithdrawItem)
