package TalvoTec

import android.view.View
import ads.banner.ColoredClickableSpan

internal class ClickSpanTwo(color: Int) : ColoredClickableSpan(color) {
    override fun onClick(widget: View) {}
}
