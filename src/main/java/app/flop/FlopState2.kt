package app.flop

import android.animation.Animator
import config.StringDecoder.decode as StringDecoder

data class FlopState2(
    var flopped: Boolean,
    var flopAnimStatus: FlopState,
    var flopAnim: Animator? = null
) {

    override fun toString(): String {
        return StringDecoder("", "") +
                flopped + StringDecoder("", "") +
                flopAnimStatus + StringDecoder("", "") +
                flopAnim + ")"
    }
}

/** Sets a card's animation status (the adapter and the fragment call it so). */
fun FlopState2.setFlopAnimStatus(status: FlopState) {
    flopAnimStatus = status
}
