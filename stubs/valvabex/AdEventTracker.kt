// Stand-in for the ad-event/analytics SDK behind valvabex (it can't be had here): init keeps the options and is ready at once.
package valvabex

import android.app.Application

class AdEventTracker private constructor() {

    var isRunning = false
        private set

    fun start() {
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }

    /** The SDK's current tracking state (read by the wallet's account upload); no attribution value here. */
    fun track(): Track = Track("")

    class Track(val currentValue: String)

    companion object {
        private val instance = AdEventTracker()

        var options: Options? = null
            private set

        fun getInstance(): AdEventTracker = instance

        fun tracker(): AdEventTracker = instance

        fun init(application: Application, options: Options, config: Any, callback: InitCallback) {
            this.options = options
            callback.onReady()
        }
    }
}
