@file:JvmName("NumberFormatUtils")

package app.file

import config.StringDecoder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Formatter
import kotlin.math.log10
import kotlin.math.pow

const val MILLIS_PER_DAY: Long = (24 * 3600 * 1000).toLong()

fun Float.hasFraction(): Boolean {
    return this % 1 != 0.0f
}

inline fun Long.formatPercentLong(): String {
    return Formatter().format(StringDecoder.decode("", ""), this * 0.01f).toString()
}

inline fun Int.formatPercentInt(): String {
    return Formatter().format(StringDecoder.decode("", ""), this * 0.01f).toString()
}

inline fun Double.formatDouble(): String {
    return Formatter().format(StringDecoder.decode("", ""), this).toString()
}

fun Float.formatFloat(): String {
    return String.format(StringDecoder.decode("", ""), this)
}

/**
 * 按正则规则判断字符串
 */
inline fun String.isNumeric(): Boolean {
    val numRule = StringDecoder.decode(
        "", ""
    )
    return numRule.toRegex().matches(this)
}

/**
 * 按 DecimalFormat 规则对 Double 取舍
 * @param num 格式中追加的 # 个数
 */
inline fun Double.roundDouble(num: Int, roundingMode: RoundingMode = RoundingMode.FLOOR): Double {
    var decimal = StringDecoder.decode("", "")
    for (i in 1..num) {
        decimal += "#"
    }
    val df = DecimalFormat(decimal).apply { this.roundingMode = roundingMode }
    val valueStr = df.format(this)
    return valueStr.toDouble()
}

/**
 * 按 DecimalFormat 规则对 Float 取舍
 * @param num 格式中追加的 # 个数
 */
inline fun Float.roundFloat(num: Int, roundingMode: RoundingMode = RoundingMode.FLOOR): Float {
    var decimal = StringDecoder.decode("", "")
    for (i in 1..num) {
        decimal += "#"
    }
    val df = DecimalFormat(decimal).apply { this.roundingMode = roundingMode }
    val valueStr = df.format(this)
    return valueStr.toFloat()
}

inline fun Long.formatFileSize(): String {
    if (this <= 0) return StringDecoder.decode("", "")
    val units = arrayOf(
        StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")
    )
    val index = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return String.format(StringDecoder.decode("", ""), this / 1024.0.pow(index.toDouble()), units[index])
}
