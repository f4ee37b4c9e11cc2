package app.model3

import strings.StringDecoder.decode
import tracking.AdTrack

object Reporter {
    @JvmStatic
    fun report(content: String) {
        AdTrack.Logger.forTag(decode("", "")).log(content)
    }
}
