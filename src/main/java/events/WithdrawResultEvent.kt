package events

/** A tier's withdrawal that went through, as the reward page names the event ([app.event.RewardEvent]). */
typealias WithdrawResultEvent = app.event.RewardEvent
