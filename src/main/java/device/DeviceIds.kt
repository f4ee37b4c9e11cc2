package device

import android.os.Build
import app.file.AppContextHolder
import okio.ByteString.Companion.encodeUtf8

/** Install and hardware ids sent with the common params. */
object DeviceIds {

    /** Hash of the hardware's build fingerprint. */
    fun getHid(): String = (Build.FINGERPRINT + Build.HARDWARE).encodeUtf8().md5().hex()

    /** Hash of the app's package and first install time. */
    fun getSid(): String = (AppContextHolder.context!!.packageName + getAtm()).encodeUtf8().md5().hex()

    /** First install time of the app, in seconds. */
    fun getAtm(): String = (packageInfo().firstInstallTime / 1000).toString()

    /** The store that installed the app (empty when installed otherwise). */
    @Suppress("DEPRECATION")
    fun getAtrb(): String =
        AppContextHolder.context!!.packageManager.getInstallerPackageName(AppContextHolder.context!!.packageName) ?: ""

    /**
     * Throws NullPointerException while AppContextHolder.context is unset. getAtm and getSid
     * depend on this, e.g. firstInstallTime 1700000000123 ms gives atm "1700000000".
     */
    private fun packageInfo() = AppContextHolder.context!!.packageManager.getPackageInfo(AppContextHolder.context!!.packageName, 0)
}
