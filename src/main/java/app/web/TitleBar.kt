/*
 * Builds its children in code: a back arrow at the start, a centered title and a 6-pixel
 * indeterminate bar along the bottom. They are added in that order, so later children draw over
 * earlier ones. Setters change the title's text and colour and the visibility of the bar and its
 * parts.
 */
package app.web

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat

/** The pages' title bar (back arrow, title, loading bar) that the web, about and exit layouts name. */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val backView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_media_previous)
        // Padding is in raw pixels, so the arrow's touch area varies with screen density.
        setPadding(24, 24, 24, 24)
    }
    private val titleView = TextView(context).apply {
        textSize = 17f
        // Opaque dark grey; toInt keeps the bits of the Long literal.
        setTextColor(0xFF333333.toInt())
        gravity = Gravity.CENTER
    }
    private val loadingView = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        isIndeterminate = true
    }

    init {
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(loadingView, LayoutParams(LayoutParams.MATCH_PARENT, 6, Gravity.BOTTOM))
        setup()
    }

    /** The back arrow goes back in the host activity. */
    fun setup() {
        // Works only when the view's context is itself an Activity; a wrapped context fails the
        // safe cast, and then the tap does nothing.
        backView.setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setTitleRes(resId: Int) {
        titleView.setText(resId)
    }

    fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun showBackButton() {
        backView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    fun refresh() {
        // A context that is not an Activity gives null, which clears the title.
        titleView.text = (context as? Activity)?.title
    }

    fun applyTopInset() {
        ViewCompat.requestApplyInsets(this)
    }
}
