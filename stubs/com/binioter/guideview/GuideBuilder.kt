// Stand-in for GuideView (com.binioter.guideview, not on Maven Central) under the library's own names: no overlay is drawn here.
package com.binioter.guideview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Builds a guide over target views; the listener is told when it shows and when it is dismissed. */
class GuideBuilder {
    private var listener: OnVisibilityChangedListener? = null

    /** The app's copy of the builder takes several target views; the library's takes one. */
    fun setTargetView(vararg views: View?) = this
    fun setAlpha(alpha: Int) = this
    fun setHighTargetCorner(corner: Int) = this
    fun setOverlayTarget(overlayTarget: Boolean) = this
    fun setHighTargetPadding(padding: Int) = this
    fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener) = apply { this.listener = listener }
    fun addComponent(component: Component) = this
    /**
     * Only the listener reaches the guide here; the targets, alpha, corner, padding and
     * components, which the library draws its mask with, are dropped.
     */
    fun createGuide() = Guide(listener)

    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }
}

/** The guide: shown over an activity, dismissed by the user. */
class Guide(private val listener: GuideBuilder.OnVisibilityChangedListener?) {
    fun show(activity: Activity) = show(activity, null)

    /** Shows the guide over the given view group (the activity's window when null). */
    fun show(activity: Activity, overlay: ViewGroup?) {
        listener?.onShown()
    }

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
        const val ANCHOR_TOP = 2
        const val ANCHOR_RIGHT = 3
        const val ANCHOR_BOTTOM = 4
        const val ANCHOR_OVER = 5
        const val FIT_START = 16
        const val FIT_CENTER = 32
        const val FIT_END = 48
    }
}
