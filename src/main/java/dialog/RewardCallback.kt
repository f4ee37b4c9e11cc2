package dialog

/** The reward dialogs' listener, as the card flop and the quiz name it. */
typealias RewardCallback = TalvoTec.RewardListener
