package vendor

import android.content.Context
import android.content.pm.PackageManager
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import EfffEf7f386.IdCallback
import identifier.IdFetchError
import EfffEf7f386.IdentifierSource
import tracking.AdTrack.Logger as Log2
import config.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * HUAWEI implementation of identifier source
 */
class HuaweiIdentifierSource(private val context: Context) : IdentifierSource {

    override fun isAvailable(): Boolean {
        var result: Boolean = false
        try {
            // Primarily, check if the AdvertisingIdClient is available.
            if (AdvertisingIdClient.isAdvertisingIdAvailable(context)) {
                result = true
            } else if (packageInfoOrNull(StringDecoder.decode("", "")) != null) {
                // If the primary client is not available, check for installed packages as a fallback.
                result = true
            } else if (packageInfoOrNull(StringDecoder.decode("", "")) != null) {
                result = true
            } else if (packageInfoOrNull(StringDecoder.decode("", "")) != null) {
                result = true
            }
        } catch (e: Exception) {
            Log2.log(e)
        }

        return result
    }

    private fun packageInfoOrNull(name: String) = try {
        context.packageManager.getPackageInfo(name, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    override fun fetchId(callback: IdCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
            Log2.log(StringDecoder.decode("", ""))
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo == null) {
                callback?.onError(IdFetchError(StringDecoder.decode("", "")))
                return@launch
            }
            if (adInfo.isLimitAdTrackingEnabled()) {
                callback?.onError(IdFetchError(StringDecoder.decode("", "")))
                return@launch
            }
            
            Log2.log(StringDecoder.decode("", ""))
            callback?.onSuccess(adInfo.id)
            } catch (e: Exception) {
                Log2.log(e)
                callback?.onError(IdFetchError(e.toString()))
            }
        }
    }
}
