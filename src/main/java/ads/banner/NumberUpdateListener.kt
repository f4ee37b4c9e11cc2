package ads.banner

import android.animation.ValueAnimator
import android.widget.TextView

class NumberUpdateListener(
    private val view: TextView,
    private val format: String
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue
        view.text = String.format(format, value)
    }
}
