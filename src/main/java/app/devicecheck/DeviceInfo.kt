package app.devicecheck

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import app.file.AppContextHolder
import java.util.Locale
import java.util.UUID

/** The device facts the app sends with its server calls (common params). */
object DeviceInfo {

    /**
     * Throws if AppContextHolder.context is still null, so call only after it is set.
     */
    private val context: Context get() = AppContextHolder.context!!

    /** Package name to report instead of the real one; none in this build. */
    fun getPackageNameOverride(): String? = null

    /** This install's device id, made once and kept. */
    fun getLdid(): String {
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        // A fresh UUID is stored on first call and returned from then on; apply() writes it in the
        // background.
        return prefs.getString("ldid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("ldid", it).apply()
        }
    }

    fun deviceId(): String = getLdid()

    /** Whether the device check lets this device run the reporting SDKs: unless it is restricted. */
    fun isAllowed(): Boolean = AdPolicy.isActive()

    /**
     * Process start in wall-clock time. E.g. now 1,000,000, elapsed 50,000, process started at
     * 20,000 gives 970,000.
     */
    fun getLaunchTimeMillis(): Long =
        System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())

    /** The advertising id needs a vendor SDK that is not in the app. */
    fun getOaid(): String? = null

    fun getRomn(): String = Build.DISPLAY

    fun getRomver(): String = Build.VERSION.INCREMENTAL

    /** Android hides the MAC address and the IMEI from apps. */
    fun getMac(): String? = null

    fun getImei(): String? = null

    @SuppressLint("HardwareIds")
    fun getAnid(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @Suppress("DEPRECATION")
    fun getNtv(): String =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.typeName ?: ""

    fun getCntv(): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName ?: ""

    fun getCc(): String = Locale.getDefault().country
}
