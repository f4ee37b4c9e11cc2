/*
 * Gates a withdrawal behind an ad: a loaded ad is shown over the activity's root layout, and its
 * event report starts the withdraw request for the tier selected in the activity's adapter. The
 * activity's binding dialog is hidden first, both when the withdrawal answers and when the ad
 * fails.
 */
package app.wallet

import ZenriVik.AdListener
import ads.core.AdCallback
import ads.core.AdFlyweight
import app.animation.Logger
import app.file.ToastUtils
import com.b.w.mobile.ui.core.createCashDialog

/** The ad before a withdrawal: once it reports, the selected tier is withdrawn and its cash shown. */
class AdShowCallbackWithNext(private val activity: WithdrawActivity2) : AdListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        adFlyweight.show(activity, activity.viewBinding.rootLayout, object : AdCallback {
            override fun reportAdEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                // The selected position is read when the ad reports, not when it loaded.
                WalletManager.requestWithdraw(activity.adapter.items[activity.adapter.selectedPosition], object : WithdrawFailureListener {
                    override fun onWithdrawFailed(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                        activity.hideBindingDialog()
                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                            // Cash is divided by 100 for display, so a cash of 150 shows as 1.5.
                            createCashDialog((withdrawItemData.cash / 100f).toString()).show(activity.supportFragmentManager, "")
                        } else {
                            Logger.log("", "", ToastUtils)
                        }
                    }
                })
            }
        })
    }

    override fun onAdFailed() {
        activity.hideBindingDialog()
        Logger.log("", "", ToastUtils)
    }
}
