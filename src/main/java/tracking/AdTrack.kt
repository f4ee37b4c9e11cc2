package tracking

import android.util.Log

/**
 * The ads' logging facade: every form the code uses (logger[tag], Logger.forTag(tag), sink(tag), tag(tag),
 * section(tag)...) gives a [Channel] that writes to logcat under its tag.
 */
object AdTrack : AdTrack.Channel("") {

    open class Channel(private val tag: String) {
        operator fun get(tag: String): Channel = Channel(tag)
        fun withTag(tag: String): Channel = Channel(tag)
        fun forTag(tag: String): Channel = Channel(tag)
        fun getLogger(tag: String): Channel = Channel(tag)
        fun section(tag: String): Channel = Channel(tag)
        fun tracker(tag: String): Channel = Channel(tag)
        fun sink(tag: String): Channel = Channel(tag)
        fun tag(tag: String): Channel = Channel(tag)

        fun log(message: Any?) { Log.d(tag, message.toString()) }
        fun write(message: Any?) = log(message)
        fun report(message: Any?) = log(message)
        fun d(message: Any?) = log(message)
        fun debug(message: Any?) = log(message)
        fun i(message: Any?) { Log.i(tag, message.toString()) }
        fun info(message: Any?) = i(message)
        fun w(message: Any?) { Log.w(tag, message.toString()) }
        fun warn(message: Any?) = w(message)
        fun e(message: Any?) { Log.e(tag, message.toString()) }
        fun error(message: Any?) = e(message)
    }

    val logger: Channel = Channel("")

    object Logger : Channel("")
}
