package app.ad.strategy

import ads.slot.SlotManager
import ads.slot.SlotStrategyCallback
import app.adconfig.AdConfig

/** Asks for the ad slots' strategy: [onLoaded] once it has arrived, [onFailed] when there is none. */
object AdFetchStrategy {
    fun fetch(onLoaded: () -> Unit, onFailed: () -> Unit) {
        // Each result runs exactly one of the two; a null config counts as failure.
        SlotManager.getInstance().registerCallback(object : SlotStrategyCallback {
            override fun onSlotResult(adReq: AdConfig?) {
                if (adReq != null) onLoaded() else onFailed()
            }
        })
    }
}
