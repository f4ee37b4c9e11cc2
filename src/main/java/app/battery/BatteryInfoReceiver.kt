package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import config.StringDecoder

class BatteryInfoReceiver : BroadcastReceiver() {

    interface BatteryInfoListener {
        fun onBatteryInfo(batteryInfo: BatteryInfo)
    }

    var listener: BatteryInfoListener? = null

    // Creates an instance of a class looked up by name and reads a double from it through reflection.
    fun readCapacity(context: Context): Double {
        val className = StringDecoder.decode("","")
        return try {
            val instance = Class.forName(className)
                .getConstructor(Context::class.java).newInstance(context)
            val getMethod = Class.forName(className).getMethod(StringDecoder.decode("",""))
            (getMethod.invoke(instance) as Double)
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }


    fun createIntentFilter(): IntentFilter = IntentFilter(StringDecoder.decode("",""))

    override fun onReceive(context: Context?, intent: Intent?) {
        val health = intent!!.getIntExtra(
            StringDecoder.decode("",""),
            -1
        )
        val status = intent!!.getIntExtra(
            StringDecoder.decode("",""),
            -1
        )
        val rawTemperature = intent!!.getIntExtra(
            StringDecoder.decode("",""),
            -1
        ).toFloat()

        // Values above 100 are scaled down by ten.
        val temperature = if (rawTemperature > 100) rawTemperature / 10 else rawTemperature

        val current = intent.extras!!.getInt(StringDecoder.decode("",""))
        val total = intent.extras!!.getInt(StringDecoder.decode("",""))
        val voltage = intent!!.getIntExtra(
            StringDecoder.decode("",""),
            -1
        )

        listener?.onBatteryInfo(
            BatteryInfo(
                health = health,
                tempreature = temperature,
                voltage = voltage,
                capacity = readCapacity(context!!),
                total = total,
                current = current,

                status = status
            )
        )
    }
}
