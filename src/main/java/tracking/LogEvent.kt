package tracking

/** Logs this text as an event on the ads' log. */
fun String.logEvent() = AdTrack.log(this)
