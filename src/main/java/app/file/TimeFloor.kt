package app.file

/** [millis] cut down to a whole hour. */
fun floorToHour(millis: Long): Long = millis / 3600_000 * 3600_000

/** [millis] cut down to a whole day. */
fun floorToDay(millis: Long): Long = millis / 86400_000 * 86400_000
