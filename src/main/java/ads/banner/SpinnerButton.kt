package ads.banner

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton

class SpinnerButton : AppCompatButton {

    @JvmField
    var animation: SpinnerDrawable = SpinnerDrawable()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    // Drawable modes: 1 = normal, 2 = touched, 3 = disabled.
    fun init() {
        background = animation
        val mode = if (isEnabled) 1 else 3
        animation.setMode(mode)
        setTextColor(-0x1)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
    }


    fun startAnimation() {
        animation.start()
    }

    fun stopAnimation() {
        animation.stop()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                animation.setMode(1)
            } else {
                animation.setMode(2)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // May run from the super constructor, before the field is assigned.
        if (animation == null) {
            return
        }
        if (enabled) {
            animation.setMode(1)
        } else {
            animation.setMode(3)
            animation.stop()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // May run from the super constructor, before the field is assigned.
        if (animation == null) {
            return
        }
        if (animation.isRunning
            && (visibility == View.INVISIBLE || visibility == View.GONE)
        ) {
            animation.stop()
        }
    }
}
