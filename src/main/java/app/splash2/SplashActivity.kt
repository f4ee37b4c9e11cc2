package app.splash2

import ads.callbacks.AdError
import ads.core.AdCallback
import ads.core.AdEventReporter
import ads.core.AdFlyweight
import ads.core.CloseableAd
import ads.listeners.AdLoadListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.Analytics
import TalvoTec.HighlightDialogFragment
import app.file.hideView
import com.b.w.mobile.ui.core.getUserState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.StringDecoder

internal class SplashActivity : AppCompatActivity() {

    private inner class AdStateListener : AdCallback {
        override fun onAdPrepared() {
            Analytics.logAdPrepared(logTag + StringDecoder.decode("", ""))
            canShowAd = true
        }

        override fun onAdShown() {
            hideView(viewBinding.adContainer)
            Analytics.logAdShown(logTag + StringDecoder.decode("", ""))

            if (ad is CloseableAd) {
                // Auto-close timer (5s)
                lifecycleScope.launch {
                    delay(5000L)
                    (ad as CloseableAd?)?.close()
                }
            }
        }

        override fun onAdFailed(adError: AdError) {
            navigateNext()
        }

        override fun reportAdEvent(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String,
        ) {
            AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
            hideView(viewBinding.loadingView)
            Analytics.logAdReported(logTag + StringDecoder.decode("", ""))
            navigateNext()
        }
    }

    private inner class AdShowCallback(
        private val callback: () -> Unit,
    ) : AdLoadListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            Analytics.logAdResult(logTag + StringDecoder.decode("", ""))
            ad = adFlyweight
            loadingFlow.value = true
            callback()
        }

        override fun onAdLoadFailed() {
            Analytics.logAdResult(logTag + StringDecoder.decode("", ""))
            loadingFlow.value = false
            callback()
        }
    }

    private inner class LifecycleAdCollector(
        private val adFlyweight: AdFlyweight,
    ) {
        suspend fun collect() {
            lifecycle.repeatOnLifecycle(
                if (getUserState() == StringDecoder.decode("", "")) Lifecycle.State.CREATED
                else Lifecycle.State.STARTED
            ) {
                ViewCompat.animate(viewBinding.adContainer).alpha(1f).setDuration(400L).start()
                spinnerRotation.start()
                adFlyweight.show(this@SplashActivity, viewBinding.adContainer, this@SplashActivity)
            }
        }
    }

    object AdConfigFactory : () -> HighlightDialogFragment {
        override fun invoke(): HighlightDialogFragment {
            return HighlightDialogFragment.newInstance(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
        }
    }
}
