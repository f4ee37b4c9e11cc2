package TalvoTec

import android.view.View
import ads.banner.ColoredClickableSpan

internal class ColorSpanTwo(color: Int) : ColoredClickableSpan(color) {
    override fun onClick(widget: View) {}
}
