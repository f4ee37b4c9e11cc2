package app.file

import app.api.SessionClock
import java.util.Date

/** The day of [millis] in the app's date format, the suffix of its per-day keys. */
fun keySuffix(millis: Long): String = SessionClock.DATE_FORMAT.format(Date(millis))

/** The same day key, read from the time: `SessionClock.elapsedMillis().keyPrefix()`. */
fun Long.keyPrefix(): String = keySuffix(this)
