package app.model3

import config.StringDecoder.decode
import tracking.AdTrack

object Reporter {
    @JvmStatic
    fun report(content: String) {
        AdTrack.Logger.forTag(decode("", "")).log(content)
    }
}
