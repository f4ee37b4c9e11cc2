package app.file

import java.util.Calendar

/** A time in milliseconds moved on by whole hours or calendar months. */
fun Long.addHours(hours: Int): Long = this + hours * 3_600_000L

/**
 * Calendar clamps a day past the target month's end to its last day.
 */
fun Long.addMonths(months: Int): Long =
    Calendar.getInstance().apply { timeInMillis = this@addMonths; add(Calendar.MONTH, months) }.timeInMillis
