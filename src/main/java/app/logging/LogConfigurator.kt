package app.logging

import tracking.AdTrack
import config.StringDecoder
import android.os.Environment

object LogConfigurator {

    private lateinit var logger: ConfigurableLogger

    fun init(builder: LogConfigBuilder) {
        logger = ConfigurableLogger(builder.printable, builder.writeable)
        AdTrack.Logger.plant(logger)
    }

    fun setPrintable(isPrintable: Boolean) {
        if (::logger.isInitialized) {
            logger.setPrintable(isPrintable)
        }
    }

    fun setWriteable(isWriteable: Boolean) {
        if (::logger.isInitialized) {
            logger.setWriteable(isWriteable)
        }
    }

    class LogConfigBuilder {

        var printable = false
        var writeable = false
        var dataPath = Environment.getDataDirectory().absolutePath + StringDecoder.decode("", "")
        var filePath = Environment.getDataDirectory().absolutePath + StringDecoder.decode("", "")
        var tagPrefix = ""
        var messagePrefix = ""

    }

}
