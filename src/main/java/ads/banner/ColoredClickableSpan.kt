package ads.banner

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable span drawn in its own color, without underline (the agreement's and dialogs' links). */
abstract class ColoredClickableSpan(private val color: Int) : ClickableSpan() {
    /**
     * Not calling super keeps ClickableSpan's link color and underline from being applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
