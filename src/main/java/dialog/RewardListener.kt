package dialog

/** The reward dialogs' listener, as the lucky wheel names it. */
typealias RewardListener = TalvoTec.RewardListener
