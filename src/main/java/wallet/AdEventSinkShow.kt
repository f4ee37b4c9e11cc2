package wallet

import adsdk.AdEventSink
import ads.core.AdCallback
import ads.core.AdFlyweight
import android.app.Activity
import android.view.ViewGroup

/** Shows the ad with the withdraw page's event sink: shown, clicked, rewarded and closed handed on to [sink]. */
fun AdFlyweight.show(activity: Activity, parentView: ViewGroup, sink: AdEventSink) = show(activity, parentView, object : AdCallback {
    override fun onAdShown() = sink.onAdImpression(this@show)
    override fun onAdClicked() = sink.onAdClick(this@show)
    override fun onAdDismissed() = sink.onDismissed()
    // Every reported ad event counts as a reward. Its details stay here, and the sink only hears
    // onRewarded.
    override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) =
        sink.onRewarded()
})
