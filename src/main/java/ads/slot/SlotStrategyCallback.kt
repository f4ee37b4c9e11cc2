package ads.slot

import app.adconfig.AdConfig

interface SlotStrategyCallback {
    fun onSlotResult(adReq: AdConfig?)
}
