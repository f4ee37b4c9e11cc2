/*
 * A vertical layout holding a title and a description, made visible by one ObjectAnimator that
 * takes its own alpha from 0 to 1 over 1500 ms. Callers set the texts, an optional startDelay and
 * listeners, then call start.
 */
package ads.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The function dialog's content: a title and a description that fade in once, then tell the listener. */
class FunctionTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The TextViews are added in declaration order, so the title sits above the description.
     */
    private val titleView = TextView(context).also { addView(it) }
    private val descView = TextView(context).also { addView(it) }
    private val animator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).setDuration(1500L)

    init {
        orientation = VERTICAL
    }

    /**
     * Reads and writes the animator's own delay, so it must be set before start to take effect.
     */
    var startDelay: Long
        get() = animator.startDelay
        set(value) { animator.startDelay = value }

    fun setTitleText(text: String) { titleView.text = text }

    fun setDescText(text: String) { descView.text = text }

    fun addAnimatorListener(listener: Animator.AnimatorListener) = animator.addListener(listener)

    fun start() = animator.start()
}
