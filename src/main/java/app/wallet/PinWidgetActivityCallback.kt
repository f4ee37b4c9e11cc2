package app.wallet

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.config.ActivityCallback

class PinWidgetActivityCallback(
    private val fragment: CoinRewardFragment2,
) : ActivityCallback {

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivity(activity: FragmentActivity) {
        if (!WalletManager.isAdEnabled()) {
            fragment.requestPinWidget()
        }
    }
}
