// Stand-in for GuideView (com.binioter.guideview, not on Maven Central) under the library's own names: no overlay is drawn here.
package com.binioter.guideview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

/** Builds a guide over target views; the listener is told when it shows and when it is dismissed. */
class GuideBuilder {
    private var listener: OnVisibilityChangedListener? = null

    fun setTargetView(view: View?) = this
    fun setAlpha(alpha: Int) = this
    fun setHighTargetCorner(corner: Int) = this
    fun setHighTargetPadding(padding: Int) = this
    fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener) = apply { this.listener = listener }
    fun addComponent(component: Component) = this
    fun createGuide() = Guide(listener)

    // The withdraw page calls the builder under its obfuscated names: target views, alpha, corner, overlay flag,
    // padding, component and create; the guide's show is A719Auu1uuu.
    fun AAfff7f563f(vararg views: View?) = this
    fun A1uA48uuuu(alpha: Int) = this
    fun A286zAzzz1z(corner: Int) = this
    fun A9jjAj881jj(overlayTarget: Boolean) = this
    fun A3xx920xAxx(padding: Int) = this
    fun A1aaaa430aA(component: Component) = this
    fun A1nAnnnn595() = createGuide()

    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }
}

/** The guide: shown over an activity, dismissed by the user. */
class Guide(private val listener: GuideBuilder.OnVisibilityChangedListener?) {
    fun show(activity: Activity) {
        listener?.onShown()
    }

    fun A719Auu1uuu(activity: Activity) = show(activity)

    fun dismiss() {
        listener?.onDismiss()
    }
}

/** A view placed beside the guide's target. */
interface Component {
    fun getView(inflater: LayoutInflater): View
    fun getAnchor(): Int
    fun getFitPosition(): Int
    fun getXOffset(): Int
    fun getYOffset(): Int

    companion object {
        const val ANCHOR_LEFT = 1
        const val ANCHOR_RIGHT = 2
        const val ANCHOR_BOTTOM = 4
        const val ANCHOR_TOP = 3
        const val ANCHOR_OVER = 5
        const val FIT_START = 16
        const val FIT_END = 32
        const val FIT_CENTER = 48
    }
}
