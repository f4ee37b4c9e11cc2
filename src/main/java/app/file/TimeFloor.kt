package app.file

/** [millis] cut down to a whole second. */
fun floorToSecond(millis: Long): Long = millis / 1000 * 1000
