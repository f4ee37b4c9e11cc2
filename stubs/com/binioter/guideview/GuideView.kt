// Stand-in for the app's obfuscated copy of GuideView (com.binioter.guideview, not on Maven Central): no overlay is drawn here.
package com.binioter.guideview

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** The guide builder: target views, alpha, corner, overlay flag, listener, components. */
class A1nAnnnn595_2 {
    private var listener: A1nAnnnn595_3? = null

    fun AAfff7f563f(vararg views: View?) = this
    fun A1uA48uuuu(alpha: Int) = this
    fun A286zAzzz1z(corner: Int) = this
    fun A9d660ddAdd(overlayTarget: Boolean) = this
    fun A9d509ddddA(listener: A1nAnnnn595_3) = apply { this.listener = listener }
    fun A1aaaa430aA(component: Any) = this
    fun A1nAnnnn595() = A1aaaa430aA_2(listener)

    /** Told when the guide shows and when it is dismissed. */
    interface A1nAnnnn595_3 {
        fun onShown()
        fun onDismiss()
    }
}

/** The guide: shown over an activity, dismissed by its component's button. */
class A1aaaa430aA_2(private val listener: A1nAnnnn595_2.A1nAnnnn595_3?) {
    fun A7764ppAppp(activity: Activity, parent: ViewGroup?) {
        listener?.onShown()
    }

    fun A1zzzz746zA() {
        listener?.onDismiss()
    }
}
