package app.wallet

import ZenriVik.AdManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config.ActivityCallback

/**
 * Activity就绪回调
 */
class ActivityReadyCallback(
    private val fragment: ConfirmDialogFragment,
    private val activity: WithdrawActivity2
) : ActivityCallback {

    
    override fun onActivity(activity: FragmentActivity) {
        AdManager.instance.requestAd(
            1020,
            adFallOutCallback = AdShowCallback(this.activity),
            coroutineScope = fragment.lifecycleScope
        )
    }
}
