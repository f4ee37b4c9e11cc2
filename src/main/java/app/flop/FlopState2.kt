package app.flop

import android.animation.Animator
import config.StringDecoder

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
