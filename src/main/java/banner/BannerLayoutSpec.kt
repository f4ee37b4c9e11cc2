package banner

import android.view.LayoutInflater
import android.view.View

/** A guide component: its view, anchor, size and offsets. */
interface BannerLayoutSpec {
    val layoutId: Int
    val height: Int
    val xOffset: Int
    val yOffset: Int
    fun createView(inflater: LayoutInflater): View
}
