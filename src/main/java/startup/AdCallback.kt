package startup

import ZenriVik.AdEventListener
import app.analytics.EventReporter

/** The ad manager's events (the splash slot's request steps) go to the app's event reporting. */
class AdCallback : AdEventListener {
    /**
     * Each event text is reported as it is, with no extra fields.
     */
    override fun onEvent(event: String) {
        EventReporter.reportEvent(event)
    }
}
