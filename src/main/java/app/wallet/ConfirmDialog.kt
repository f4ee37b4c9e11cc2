package app.wallet

/** The login prompt before a withdrawal, as the reward pages name it. */
typealias ConfirmDialog = EmpowerFragment
