package app.guide

import android.view.LayoutInflater
import android.view.View

/** A guide component below its target: its view, offsets, anchor and fit position. */
abstract class BottomBannerLayoutSpecProvider {
    /**
     * Every subclass supplies the view and all four placement values.
     */
    abstract fun A1nAnnnn595(inflater: LayoutInflater): View
    abstract fun getXOffset(): Int
    abstract fun getYOffset(): Int
    abstract fun A1aaaa430aA(): Int
    abstract fun A1uA48uuuu(): Int
}
