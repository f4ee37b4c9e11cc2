package vendor

import android.content.Context
import com.hihonor.ads.identifier.AdvertisingIdClient
import EfffEf7f386.IdCallback
import identifier.IdFetchError
import EfffEf7f386.IdentifierSource
import tracking.AdTrack.Logger as Log2
import config.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * HONOR implementation of identifier source
 */
class HonorIdentifierSource(private val context: Context) : IdentifierSource {
    override fun isAvailable(): Boolean {
        return AdvertisingIdClient.isAdvertisingIdAvailable(context)
    }

    override fun fetchId(callback: IdCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
            Log2.log(StringDecoder.decode("", ""))
            var adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo == null) {
                callback?.onError(IdFetchError(StringDecoder.decode("", "")))
                return@launch
            }
            if (adInfo.isLimit) {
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
