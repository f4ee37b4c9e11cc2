package app.file

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import config.StringDecoder

internal class DeviceNetworkInfo {

    //请求权限android.permission.ACCESS_WIFI_STATE
    fun getIpAddress(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(
            StringDecoder.decode(
                "", ""
            )
        ) as WifiManager
        val ipAddress = wifiManager.connectionInfo.ipAddress
        return String.format(
            StringDecoder.decode("", ""), ipAddress and 0xFF,
            ipAddress shr 8 and 0xFF,
            ipAddress shr 16 and 0xFF,
            ipAddress shr 24 and 0xFF
        )
    }

    fun getMacAddress2(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(
            StringDecoder.decode(
                "", ""
            )
        ) as WifiManager
        return wifiManager.connectionInfo.macAddress
    }

    val model: String
        get() = Build.MODEL
    val brand: String
        get() = Build.BRAND
}
