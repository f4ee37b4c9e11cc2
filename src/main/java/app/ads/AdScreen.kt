package app.ads

/** The reward screen under the name its helpers use. */
typealias AdScreen = RewardAdDialog
