package ads.core

import ads.callbacks.AdError2

/** Told once when an [AbstractFlyweightAd] has loaded or failed to load. */
interface LoadListener {
    fun onAdLoaded()
    /**
     * Receives AdError2, the same type that ErrorInfo aliases.
     */
    fun onAdError(error: AdError2)
}
