package app.splash2

import ads.callbacks.AdError2

/** The splash ad's load states as the splash screen takes them: loading, loaded, failed. */
interface AdStateListener {
    fun onAdLoading()
    fun onAdLoaded()
    fun onFailed(error: AdError2)
}
