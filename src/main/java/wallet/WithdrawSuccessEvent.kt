package wallet

/** Posted on the event bus once a withdrawal of the whole balance has gone through. */
class WithdrawSuccessEvent
