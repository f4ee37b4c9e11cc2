package qa.model

import config.StringDecoder as StringDecoder2

data class PassSettings(val passTimes: Int) {
    override fun toString(): String {
        return StringDecoder2.decode("", "") + passTimes + ')'
    }
}
