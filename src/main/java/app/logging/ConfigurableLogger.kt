package app.logging

import tracking.AdTrack

internal class ConfigurableLogger(
    private var printable: Boolean,
    private var writeable: Boolean
) : AdTrack.LogTreeBase() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (printable) {
            super.log(priority, tag, message, t)
        }
    }

    fun logSilently(priority: Int, tag: String?, message: String?, t: Throwable?) {
    }

    fun isPrintable(): Boolean = printable

    fun isWriteable(): Boolean = writeable

    fun setPrintable(printable: Boolean) {
        this.printable = printable
    }

    fun setWriteable(writeable: Boolean) {
        this.writeable = writeable
    }

}
