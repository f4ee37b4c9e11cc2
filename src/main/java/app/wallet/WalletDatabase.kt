package app.wallet

/** The wallet database as the reward page names it. */
typealias WalletDatabase = WithdrawDatabaseHolder

/** The tiers, as the reward page names [EntryDao.observeAll]. */
fun EntryDao.observeRecords() = observeAll()
