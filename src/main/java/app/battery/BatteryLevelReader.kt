package app.battery

import android.annotation.SuppressLint
import android.content.Context
import config.StringDecoder

object BatteryLevelReader {
    @SuppressLint("PrivateApi")


    fun readLevel(context: Context): Int = try {
        val instance = Class
            .forName(StringDecoder.decode("",""))
            .getConstructor(Context::class.java)
            .newInstance(context)
        val value = Class
            .forName(StringDecoder.decode("",""))
            .getMethod(StringDecoder.decode("","")).invoke(instance)

        (value as Double).toInt()
    } catch (e: Exception) {
        0
    }
}
