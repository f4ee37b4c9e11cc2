package report

/** The failure toast, as the lucky wheel names it. */
typealias ErrorReporter = app.animation.ErrorReporter
