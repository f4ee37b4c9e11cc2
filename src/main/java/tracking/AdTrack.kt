package tracking

import android.util.Log

/**
 * The ads' logging facade: every form the code uses (logger[tag], Logger.forTag(tag), sink(tag), tag(tag),
 * section(tag)...) gives a [Channel] that writes to logcat under its tag.
 */
object AdTrack : AdTrack.Channel("") {

    /**
     * Every factory returns a new channel with the given tag; the receiver's own tag plays no
     * part.
     */
    open class Channel(private val tag: String) {
        operator fun get(tag: String): Channel = Channel(tag)
        fun withTag(tag: String): Channel = Channel(tag)
        fun forTag(tag: String): Channel = Channel(tag)
        fun getLogger(tag: String): Channel = Channel(tag)
        fun section(tag: String): Channel = Channel(tag)
        fun tracker(tag: String): Channel = Channel(tag)
        fun sink(tag: String): Channel = Channel(tag)
        fun tag(tag: String): Channel = Channel(tag)
        fun sinkFor(tag: String): Channel = Channel(tag)

        private fun emit(priority: Int, message: Any?) {
            // With no tree planted, lines go straight to logcat. Once any tree is planted, only
            // the trees write. A null message prints as the word null.
            if (Logger.trees.isEmpty()) Log.println(priority, tag, message.toString())
            else Logger.trees.forEach { it.log(priority, tag, message.toString(), null) }
        }

        fun log(message: Any?) = emit(Log.DEBUG, message)
        fun write(message: Any?) = log(message)
        fun report(message: Any?) = log(message)
        fun d(message: Any?) = log(message)
        fun debug(message: Any?) = log(message)
        fun i(message: Any?) = emit(Log.INFO, message)
        fun info(message: Any?) = i(message)
        fun w(message: Any?) = emit(Log.WARN, message)
        fun warn(message: Any?) = w(message)
        fun e(message: Any?) = emit(Log.ERROR, message)
        fun error(message: Any?) = e(message)
    }

    /**
     * Uses the same empty tag as AdTrack itself.
     */
    val logger: Channel = Channel("")

    /** A log tree planted in [Logger] (as Timber's DebugTree): it writes each line to logcat. */
    open class LogTreeBase {
        open fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // A null tag is written as an empty one, and a throwable adds its stack trace on the
            // lines after the message.
            Log.println(priority, tag ?: "", if (t == null) message else message + "\n" + Log.getStackTraceString(t))
        }
    }

    /** Once a tree is planted, the channels' lines go to the planted trees instead of straight to logcat. */
    object Logger : Channel("") {
        internal val trees = mutableListOf<LogTreeBase>()

        fun plant(tree: LogTreeBase) {
            // Planting the same tree twice makes it write every line twice.
            trees += tree
        }
    }
}
