package ads.fragment

import ZenriVik.AdListener
import ZenriVik.AdManager
import ads.core.AdFlyweight

/** Shows the loaded ad in [fragment]'s page once it is resumed, and preloads the next one. */
class AdShowListener(private val fragment: AdBindingFragment<*>) : AdListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // Starts the next preload before handing this ad to the fragment.
        AdManager.instance.preloadAd(1020)
        fragment.showAdDeferred(adFlyweight)
    }

    /**
     * A failed load shows nothing and preloads nothing.
     */
    override fun onAdFailed() {
    }
}

typealias AdTrackListener = AdShowListener
