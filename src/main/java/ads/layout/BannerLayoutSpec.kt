package ads.layout

import android.view.LayoutInflater
import android.view.View

/** A guide component as the withdraw page names it: anchor type, offsets, fit height and view. */
interface BannerLayoutSpec {
    fun layoutType(): Int
    val xOffset: Int
    val yOffset: Int
    fun height(): Int
    fun createView(inflater: LayoutInflater): View
}
