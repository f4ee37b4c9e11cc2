package wallet

/** Posted when the wallet's balance should be read again. */
class RefreshEvent
