package ads.callbacks

import config.StringDecoder

open class AdError2(val errorCode: Int = 0, val errorMessage: String? = null) {
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode("", "")).append(errorCode).append(StringDecoder.decode("", "")).append(errorMessage).append(')').toString()
    }
}
