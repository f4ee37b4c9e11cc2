package runtime

/** The ads' run-time switches, set once at the app's start. */
object AdRuntime {
    var isDebug = false
        private set
    var isTestMode = false
        private set
    /**
     * Stays -1 until configure runs.
     */
    var forcedPlatformId = -1
        private set

    /**
     * Each call overwrites all three switches.
     */
    fun configure(debug: Boolean, testMode: Boolean, platformId: Int) {
        isDebug = debug
        isTestMode = testMode
        forcedPlatformId = platformId
    }
}
