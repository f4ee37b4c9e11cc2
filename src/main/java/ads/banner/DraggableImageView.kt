package ads.banner

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView

import config.StringDecoder as StringDecoder2

import kotlin.math.sqrt

class DraggableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:
    Int = 0
) :
        AppCompatImageView(context, attrs, defStyleAttr) {
    var lastRawX = 0
    var lastRawY = 0
    var dragging = false
    var parentWidth = 0
    var parentHeight = 0
    fun isAtEdge() = !dragging && (x == 0f || x == (parentWidth - width).toFloat())

    fun snapToEdge(
            x: Int,
    ) {
        if (x >= parentWidth / 2) {
            animate().setInterpolator(DecelerateInterpolator()).setDuration(500)
                    .xBy((parentWidth - width - this.x))
                    .start()
        } else {
            val animator = ObjectAnimator.ofFloat(
                    this, StringDecoder2.decode(
                    "",
                    ""
            ), this.x, 0f
            )
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 500
            animator.start()
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            val touchX = it.rawX.toInt()
            val touchY = it.rawY.toInt()

            when (it.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    dragging = false
                    parent.requestDisallowInterceptTouchEvent(true)
                    lastRawX = touchX
                    lastRawY = touchY
                    // Remember the parent's dimensions as the drag bounds
                    parent?.let { parentView ->
                        parentHeight = (parentView as ViewGroup).height
                        parentWidth = parentView.width
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    dragging = when {
                        parentHeight <= 0.2f -> {
                            false
                        }
                        parentWidth <= 0.2f -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }

                    if (dragging) {
                        // Movement since the last handled event
                        val dx = touchX - lastRawX
                        val dy = touchY - lastRawY

                        val distance = sqrt((dx * dx + dy * dy).toDouble()).toInt()
                        if (distance == 0) {
                            dragging = false
                        }

                        if (dragging) {
                            // Calculate the new position of the view
                            val newX = x + dx
                            val newY = y + dy

                            // Keep the view within the horizontal bounds of the parent view
                            val maxX = (parentWidth - width).toFloat()
                            val clampedX = if (newX < 0f) 0f else if (newX > maxX) maxX else newX

                            // Keep the view within the vertical bounds of the parent view
                            val clampedY = if (newY < 0f) {
                                0f
                            } else if (newY + height > parentHeight) {
                                (parentHeight - height).toFloat()
                            } else {
                                newY
                            }

                            // Update the view's position
                            x = clampedX
                            y = clampedY

                            lastRawX = touchX
                            lastRawY = touchY
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Snap to the nearer horizontal edge of the parent
                    if (!isAtEdge()) {
                        isPressed = false

                        snapToEdge(touchX)

                    }
                }
            }
        }
        return if (isAtEdge()) {
            super.onTouchEvent(ev)
        } else {
            return true;
        }

    }
}
