package ads.banner

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class LineHeightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
    }

    fun applyLineHeight(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) {
            return null
        }

        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(object : LineHeightSpan {

            // Fits the line height to the visible text bounds.
            override fun chooseHeight(
                text: CharSequence, start: Int, end: Int,
                spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt
            ) {

                val bounds = Rect()
                paint.getTextBounds(text.toString(), 0, text.length, bounds)

                val fontMetricsHeight = fm.descent - fm.ascent
                val textSize = max(
                    textSize.toInt(),
                    bounds.bottom - bounds.top
                )

                val topBottomMin = min(
                    abs(fm.ascent - bounds.top),
                    fm.descent - bounds.bottom
                )
                val heightDelta = (fontMetricsHeight - textSize) / 2

                if (heightDelta < topBottomMin) {
                    fm.ascent += heightDelta
                    fm.descent -= heightDelta
                } else {
                    if (abs(fm.ascent - bounds.top) < fm.descent - bounds.bottom) {
                        fm.ascent = bounds.top
                        fm.descent = fm.ascent + textSize
                    } else {
                        fm.descent = bounds.bottom
                        fm.ascent = fm.descent - textSize
                    }
                }
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(applyLineHeight(text), type)
    }
}
