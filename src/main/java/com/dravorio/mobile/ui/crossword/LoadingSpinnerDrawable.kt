package com.dravorio.mobile.ui.crossword

import app.crossword.SpinnerDot
import config.StringDecoder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message

/**
 * Animatable drawable that paints a bitmap background, a rounded rectangle and spinner dots,
 * redrawing itself every frame while running.
 */
class LoadingSpinnerDrawable(val context: Context) : Drawable(), Animatable {
    val paint = Paint()
    val frameDelay = 16
    var cornerRadius: Float
    var inset: Float
    var running = false
    val dots = ArrayList<SpinnerDot>()

    init {
        cornerRadius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.spinner_corner_radius)
        inset = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.spinner_inset)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor(StringDecoder.decode("", ""))
    }

    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }

    fun buildDots(canvas: Canvas) {
        inset = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.spinner_inset)
        cornerRadius = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.spinner_corner_radius)
        val dot1 = SpinnerDot()
        dot1.inset = inset
        dot1.cornerRadius = cornerRadius
        dots.add(dot1)
        // The second dot starts at the right edge of the rounded rectangle
        val dot2 = SpinnerDot()
        dot2.x = canvas.width - inset - cornerRadius
        dot2.tag = 1003
        dot2.inset = inset
        dot2.cornerRadius = cornerRadius
        dots.add(dot2)
    }

    override fun draw(canvas: Canvas) {
        val drawRect = RectF(
                inset, inset, canvas.width
                - inset,
                canvas.height
                        - inset
        )
        val rect = Rect(0, 0, canvas.width, canvas.height)
        val drawable1 = context.resources.getDrawable(
                R.drawable.spinner_background, null)
        canvas.drawBitmap((drawable1 as BitmapDrawable).bitmap, rect, rect, Paint())
        canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, paint)
        if (dots.isEmpty()) {
            buildDots(canvas)
        }
        for (dot in dots) {
            dot.draw(canvas)
        }
        if (running) {
            handler.sendEmptyMessageDelayed(0, frameDelay.toLong())
        }
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean {
        return running
    }

}
