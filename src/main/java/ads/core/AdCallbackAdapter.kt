package ads.core

import ads.callbacks.AdError2

internal open class AdCallbackAdapter : AdCallback {

    override fun onAdShown() {
    }

    override fun onAdDismissed() {
    }

    override fun onAdFailed(adError: AdError2) {
    }

    override fun reportAdEvent(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {

        ArgumentChecker.checkParams(
            "",
            "",
            uuid,
            "",
            "",
            adId,"","",requestId
        )
    }
}
