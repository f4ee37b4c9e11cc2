package app.crossword

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * One dot of the crossword's loading cell (LoadingSpinnerDrawable draws it every frame): it runs along the
 * cell's middle line between the rounded ends and turns at each end. A dot set at the right end (the second)
 * starts leftwards, so the two run against each other.
 */
class SpinnerDot {
    var x = 0f
    var tag = 0
    var inset = 0f
    var cornerRadius = 0f
    private var speed = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun draw(canvas: Canvas) {
        val left = inset + cornerRadius
        val right = maxOf(left, canvas.width - inset - cornerRadius)
        x = x.coerceIn(left, right)
        // Set once: a thirtieth of the track per frame, e.g. a 300 px track moves 10 px; a dot
        // starting at the right end moves left.
        if (speed == 0f) speed = (right - left) / 30 * if (x < right) 1 else -1
        canvas.drawCircle(x, canvas.height / 2f, cornerRadius / 2, paint)
        x += speed
        if (x <= left || x >= right) speed = -speed
    }
}
