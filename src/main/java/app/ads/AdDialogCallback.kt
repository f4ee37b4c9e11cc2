package app.ads

import ZenriVik.AdListener as AdEventSink
import app.ads.RewardAdDialog as AdDialogFragment
import ZenriVik.AdManager
import ads.core.AdFlyweight
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import app.animation.ErrorReporter
import config.StringDecoder
import app.file.ToastUtils
import com.b.w.mobile.ui.core.getUserState
import kotlinx.coroutines.launch

class AdDialogCallback(
    private val position: Int,
    private val fragment: AdDialogFragment
) : AdEventSink {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        EventReporter.logEvent(getUserState() + StringDecoder.decode("", ""))

        AdManager.instance.preloadAd(position)

        fragment.lifecycleScope.launch {

            DelayedAdShow(
                adFlyweight,
                fragment,
                position
            )
        }
    }

    override fun onAdFailed() {
        AdDialogFragment.getAdLoaderOf(fragment).dismissAllowingStateLoss()
        ErrorReporter.log(
            "",
            "",
            ToastUtils
        )
        AdDialogFragment.getBindingOf(fragment).container.isClickable = true
    }
}
