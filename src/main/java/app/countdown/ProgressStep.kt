package app.countdown

/** The progress view model's days are the day adapter's items. */
typealias ProgressStep = DayItem
