package app.analytics

import analytics.AdEventTracker
import android.os.SystemClock
import config.StringDecoder

/**
 * Each report is passed to the tracker first and then handed to [listener], if one is set.
 */
object EventReporter {

    var listener: EventSenders? = null

    val instance: EventReporter get() = this

    private val eventStarts = HashMap<String, Long>()

    /** Starts timing [action]; [stopEvent] reports it with the time taken since. */
    fun startEvent(action: String) {
        eventStarts[action] = SystemClock.elapsedRealtime()
    }

    fun stopEvent(action: String) {
        val start = eventStarts.remove(action) ?: return
        reportEvent(action, SystemClock.elapsedRealtime() - start)
    }

    /** A click, as the reward page names [trackEvent]. */
    fun reportClick(action: String) = trackEvent(action)

    fun reportEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendTutorialBegin(action, customParams)
    }

    fun trackEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendViewItem(action, customParams)
    }

    fun recordSearch(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendSearch(action, customParams)
    }

    fun emitEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendLevelUp(action, customParams)
    }

    fun sendEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendSignUp(action, customParams)
    }

    fun notifyEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendNotification(action, customParams)
    }

    fun publishEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendLogin(action, customParams)
    }

    fun recordAddToCart(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendAddToCart(action, customParams)
    }

    fun fireEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendShare(action, customParams)
    }

    fun submitEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendSubscribe(action, customParams)
    }

    fun dispatchEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendAppOpen(action, customParams)
    }

    fun track(action: String) = trackEvent(action)

    fun logEvent(action: String, properties: Map<String, Any?>) =
        logEvent(action, customParams = properties.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())

    fun logEvent(
        action: String,
        takeTime: Long = 0L,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean = false
    ) {
        AdEventTracker.track(
            action,
            StringDecoder.decode("", ""),
            takeTime,
            customParams,
            needReportPrevious
        )

        listener?.sendPurchase(action, customParams)
    }
}
