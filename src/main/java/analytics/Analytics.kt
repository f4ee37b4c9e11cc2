package analytics

/** The app's event reporter, as the lucky wheel names it. */
typealias Analytics = app.analytics.EventReporter
