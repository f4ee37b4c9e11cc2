package app.wallet

import app.task2.TaskRewardManager

/** The coins a tier's withdrawal asks for: its cash at the coin rate, as [WalletManager.requestWithdraw] sends it. */
val WithdrawItem.amount: Int get() = (cash * TaskRewardManager.getProgress()).toInt()

/**
 * These are the same coins as amount. For example, cash 30 at rate 10 gives 300, and toInt drops
 * any fraction.
 */
val WithdrawItem.cashAmount: Int get() = amount

/** The tier's place in the list: its cash. */
val WithdrawItem.quota: Int get() = cash

/** A novice tier opens only through the five-ad gate, as the fake novice one does (the lists show the two alike). */
val WithdrawItem.isLocked: Boolean get() = isNovice
