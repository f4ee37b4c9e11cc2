package ZenriVik

import ads.callbacks.AdError2
import ads.core.AbstractFlyweightAd
import ads.core.AdFlyweight
import ads.core.AdLoadListener as AdFlyweightCallback
import ads.core.AdLoadFailure
import tracking.AdTrack as Trace
import config.StringDecoder as StringDecoder2

/**
 * 并行放多家广告,因此保证正常情况下只执行onAdLoaded(非空广告)一次
 */
internal class ParallelAdDispatcher(
    private val parallelAdFlyweightCallback: AdFlyweightCallback,
    private val listSize: Int
) : AdFlyweightCallback {
    private var adSent: Boolean = false
    private var failureCount: Int = 0

    override fun onAdLoaded(adFlyweight: AdFlyweight?) {
        if (adFlyweight is AbstractFlyweightAd) {
            if (!adSent) {
                Trace.logger.section(StringDecoder2.decode("", ""))
                    .write(StringDecoder2.decode("", "") + failureCount + '.')
                parallelAdFlyweightCallback.onAdLoaded(adFlyweight)
                adSent = true
            } else {
                Trace.logger.section(StringDecoder2.decode("", ""))
                    .write(StringDecoder2.decode("", ""))
            }
        } else {
            failureCount++
            Trace.logger.section(StringDecoder2.decode("", ""))
                .write(StringDecoder2.decode("", "") + failureCount + ',')
            if (failureCount == listSize) {
                Trace.logger.section(StringDecoder2.decode("", ""))
                    .write(StringDecoder2.decode("", ""))
                parallelAdFlyweightCallback.onAdLoaded(
                    AdLoadFailure(AdError2())
                )
            }
        }
    }
}
