package app.file

import app.api.SessionClock
import java.util.Calendar

/** Midnight at the start of the clock's day, in local time. */
fun startOfToday(clock: SessionClock): Long = Calendar.getInstance().apply {
    // Uses the clock's time, not the device's. Fields follow the default time zone.
    timeInMillis = clock.elapsedMillis()
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis
