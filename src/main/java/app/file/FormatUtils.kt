package app.file

/** Numbers for display, rounded down to a number of decimals. */
object FormatUtils {
    /**
     * The result rests wholly on roundFloat; num is its decimal count.
     */
    fun formatFloat(value: Float, num: Int): Float = value.roundFloat(num)
}
