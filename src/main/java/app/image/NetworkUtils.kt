package app.image

import android.annotation.SuppressLint
import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.file.AppContextHolder
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.Charset
import java.util.Collections
import java.util.Enumeration
import java.util.LinkedList
import java.util.Locale
import config.StringDecoder

object NetworkUtils {

    fun bytesToHex(bytes: ByteArray): String? {
        val sb = StringBuilder()
        for (b in bytes) {
            val v = b.toInt() and 0xFF
            if (v < 16) sb.append(StringDecoder.decode("", ""))
            sb.append(Integer.toHexString(v).uppercase(Locale.getDefault()))
        }
        return sb.toString()
    }

    @Suppress("DEPRECATION")
    fun getLegacyNetworkType(context: Context): NetworkType {
        val cm = context.getSystemService(StringDecoder.decode("", "")) as android.net.ConnectivityManager
        val networkInfo = cm.activeNetworkInfo ?: return NetworkType.NONE

        return when (networkInfo.type) {
            android.net.ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            android.net.ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
            else -> NetworkType.NONE
        }
    }

    @Suppress("DEPRECATION")
    fun getWifiBssid(): String? {
        val context = AppContextHolder.context!!
        val wifiManager =
            context.applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager
        val wifiInfo = wifiManager.connectionInfo ?: return null
        return wifiInfo.bssid
    }

    @SuppressLint("NewApi")
    fun getActiveNetworkType(context: Context): NetworkType {
        val cm =
            context.getSystemService(StringDecoder.decode("", "")) as android.net.ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (cm.activeNetwork == null) return NetworkType.NONE
                val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.NONE

                return when {
                    caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                    caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                    else -> NetworkType.NONE
                }
            } catch (e: NoSuchMethodError) {
                e.printStackTrace()
            }
        }
        return getLegacyNetworkType(context)
    }

    fun getLocalIpAddress(useIPv4: Boolean): String? {
        try {
            val interfaces: MutableList<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: MutableList<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr: String = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
        return ""
    }

    fun getLocalIpAddressFromList(useIPv4: Boolean = true): String {
        try {
            val list: LinkedList<InetAddress> = LinkedList<InetAddress>()
            val enumeration = NetworkInterface.getNetworkInterfaces()
            while (enumeration.hasMoreElements()) {
                val networkInterface: NetworkInterface = enumeration.nextElement()
                if (networkInterface.isUp && !networkInterface.isLoopback) {
                    val addresses: Enumeration<InetAddress> = networkInterface.inetAddresses
                    while (addresses.hasMoreElements()) {
                        list.addFirst(addresses.nextElement())
                    }
                }
            }
            for (inetAddress in list) {
                if (!inetAddress.isLoopbackAddress) {
                    val sAddr: String = inetAddress.hostAddress ?: continue
                    val isIPv4 = sAddr.indexOf(':') < 0
                    if (useIPv4) {
                        if (isIPv4) return sAddr
                    } else {
                        if (!isIPv4) {
                            val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                            return if (delim < 0) sAddr.uppercase(Locale.ROOT) else sAddr.substring(
                                0,
                                delim
                            ).uppercase(Locale.ROOT)
                        }
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ""
    }

    fun getMacAddress(interfaceName: String?): String? {
        try {
            val interfaces = Collections.list(
                NetworkInterface.getNetworkInterfaces()
            )
            for (intf in interfaces) {
                if (interfaceName != null) {
                    if (!intf.name.equals(interfaceName, ignoreCase = true)) continue
                }
                val mac = intf.hardwareAddress ?: return ""

                val buf = StringBuilder()
                for (aMac in mac) buf.append(
                    String.format(
                        StringDecoder.decode("", ""), aMac
                    )
                )
                if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                return buf.toString()
            }
        } catch (ignored: Exception) {
        }
        return ""
    }

    fun getNetworkGeneration(context: Context, networkInfo: NetworkInfo): Int {
        val networkSubType = networkInfo.subtype
        val tm =
            context.getSystemService(StringDecoder.decode("", "")) as TelephonyManager

        return if (networkSubType == TelephonyManager.NETWORK_TYPE_LTE && !tm.isNetworkRoaming) {
            4
        } else if (networkSubType == TelephonyManager.NETWORK_TYPE_UMTS ||
            networkSubType == TelephonyManager.NETWORK_TYPE_HSDPA ||
            (networkSubType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !tm.isNetworkRoaming)
        ) {
            3
        } else if (networkSubType == TelephonyManager.NETWORK_TYPE_GPRS ||
            networkSubType == TelephonyManager.NETWORK_TYPE_EDGE ||
            (networkSubType == TelephonyManager.NETWORK_TYPE_CDMA && !tm.isNetworkRoaming)
        ) {
            2
        } else {
            2
        }
    }

    private fun getWifiInfo(context: Context): WifiInfo? {
        val wifiManager =
            context.applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager
        return wifiManager.connectionInfo
    }

    fun isNetworkConnected(context: Context): Boolean {
        val cm =
            context.getSystemService(StringDecoder.decode("", "")

            ) as android.net.ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return (caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            @Suppress("DEPRECATION") val networkInfo = cm.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }
    }

    fun isMobileConnected(context: Context): Boolean {
        val cm =
            context.getSystemService(StringDecoder.decode("", "")

            ) as android.net.ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            @Suppress("DEPRECATION") val networkInfo = cm.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected && networkInfo.type == android.net.ConnectivityManager.TYPE_MOBILE
        }
    }

    fun isNoNetwork(context: Context): Boolean {
        return getActiveNetworkType(context) == NetworkType.NONE
    }

    fun isWifiConnected(context: Context): Boolean {
        val cm =
            context.getSystemService(StringDecoder.decode("", "")

            ) as android.net.ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            @Suppress("DEPRECATION") val networkInfo = cm.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected && networkInfo.type == android.net.ConnectivityManager.TYPE_WIFI
        }
    }

    fun stringToBytes(str: String): ByteArray? {
        try {
            return str.toByteArray(Charset.forName(StringDecoder.decode("", "")
            ))
        } catch (_: Exception) {
            return null
        }
    }

    @Throws(IOException::class)
    fun readFileStripBom(filename: String?): String? {
        val bis = BufferedInputStream(FileInputStream(filename), 1024)
        try {
            val byteStream = ByteArrayOutputStream(1024)
            var numRead = 0
            var pos = 0
            var stripped = false
            val BUF_SIZE = 1024
            val buf = ByteArray(BUF_SIZE)
            while ((bis.read(buf).also { numRead = it }) != -1) {
                if (pos == 0 && buf[0] == 0xef.toByte() && buf[1] == 0xbb.toByte() && buf[2] == 0xbf.toByte()) {
                    // found BOM
                    byteStream.write(buf, 3, numRead - 3)
                    stripped = true
                } else {
                    byteStream.write(buf, 0, numRead)
                }
                pos += numRead
            }
            if (stripped) {
                return byteStream.toByteArray().toString(Charsets.UTF_8)
            } else {
                return byteStream.toByteArray().toString(Charsets.UTF_8)
            }
        } finally {
            try {
                bis.close()
            } catch (ex: Exception) {
            }
        }
    }
}
