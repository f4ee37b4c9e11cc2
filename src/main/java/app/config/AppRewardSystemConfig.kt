package app.config

/** The app's reward system in the remote config: the novice reward limits. */
data class AppRewardSystemConfig(
    val noviceRewardConfig: NoviceRewardConfig?
)
