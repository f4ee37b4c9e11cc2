package common

import app.file.roundFloat

/** [value] rounded down to [num] decimals. */
fun formatDecimal(value: Float, num: Int = 2): Float = value.roundFloat(num)
