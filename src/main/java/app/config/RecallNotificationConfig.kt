package app.config

/** The recall notification part of the remote config. */
data class RecallNotificationConfig(
    val version: Int
)
