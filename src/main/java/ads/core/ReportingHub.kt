package ads.core

import ad.cluster.AdEventListener
import ad.cluster.AdSdkManager
import android.content.Context

/** Hands the ads' state changes to the app's ad event listener (set in the cluster's config). */
class ReportingHub {
    /**
     * Read each time from the current cluster config; null until that config is set.
     */
    val adReporter: AdEventListener?
        get() = AdSdkManager.clusterConfig?.trackListener

    object HubInstance {
        private val hub = ReportingHub()
        fun hub(): ReportingHub = hub
        val context: Context?
            get() = AdSdkManager.context
    }
}
