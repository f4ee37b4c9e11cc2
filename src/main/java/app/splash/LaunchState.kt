package app.splash

sealed class LaunchState {
    object Idle : LaunchState()
    object Running : LaunchState()
    object Ready : LaunchState()
    object Paused : LaunchState()
    object Finished : LaunchState()
    object Retry : LaunchState()
}
