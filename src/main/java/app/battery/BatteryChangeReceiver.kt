package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import config.StringDecoder

class BatteryChangeReceiver(
    val onChargeChangedListener: BatteryIntentListener
) : BroadcastReceiver() {

    fun createFilter(): IntentFilter = IntentFilter().apply {
        addAction(StringDecoder.decode("",""))
    }

    override fun onReceive(context: Context, intent: Intent) {
        onChargeChangedListener.onIntent(intent)
    }
}
