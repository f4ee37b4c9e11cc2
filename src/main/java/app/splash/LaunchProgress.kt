package app.splash

interface LaunchProgress {
    fun onPause()
    fun updateNeedProgress(needProgress: Boolean)
    val maxProgress: Int
    fun onDestroy()
}
