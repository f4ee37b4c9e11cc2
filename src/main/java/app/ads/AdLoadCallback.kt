package app.ads

import ads.core.AdFlyweight as AdItem
import ZenriVik.AdListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AdLoadCallback(private val continuation: Continuation<AdItem?>) : AdListener {
    override fun onAdLoaded(adFlyweight: AdItem) = continuation.resume(adFlyweight)
    override fun onAdFailed() = continuation.resume(null)
}
