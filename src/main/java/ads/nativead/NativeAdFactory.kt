package ads.nativead

import config.StringDecoder
import com.qq.e.ads.nativ.NativeUnifiedADData

object NativeAdFactory {
    // Instantiates the wrapper class selected by the model id; returns null if that fails.
    fun createByModelId(modelId:String?, nativeUnifiedADData: NativeUnifiedADData) : NativeAdWrapper?{
        var wrapper:NativeAdWrapper? = null
        try {

            val clazz = Class.forName(StringDecoder.decode("", "")+modelId).getConstructor(NativeUnifiedADData::class.java)
            val instance = clazz.newInstance(nativeUnifiedADData)
            wrapper = instance as NativeAdWrapper
        }catch (e:Exception){

        }

        return wrapper
    }
}
