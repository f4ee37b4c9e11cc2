package ads.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.AutoSizeableTextView

import com.b.w.mobile.ui.core.R

@SuppressLint("RestrictedApi")
class OutlinedTextView : AppCompatTextView, AutoSizeableTextView {
    constructor (
        context: Context
    ) : super(context) {
        readAttributes(context, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    private var drawingStroke = false
    private var defaultStrokeWidth = 0f

    private var strokeColor = 0
    private var strokeWidth = 0f

    private var fakeBold = false


    fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {

            // obtain the typed array for this view's styleable using the context
            val ta = context?.obtainStyledAttributes(
                attrs, R.styleable.OutlinedTextView
            )!!
            strokeColor = ta.getColor(R.styleable.OutlinedTextView_otv_strokeColor, currentTextColor)
            strokeWidth = ta.getDimension(R.styleable.OutlinedTextView_otv_strokeWidth, defaultStrokeWidth)
            fakeBold = ta.getBoolean(R.styleable.OutlinedTextView_otv_fakeBold,false)
            // call recycle() after using the typed array
            ta.recycle()

        } else {
            strokeColor = currentTextColor
            strokeWidth = defaultStrokeWidth
        }

        strokeWidth = strokeWidth
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    fun setStrokeWidthDimension(unit: Int, dimension: Float) {
        strokeWidth = TypedValue.applyDimension(unit, dimension, context.resources.displayMetrics)
    }

    override fun invalidate() {
        if (drawingStroke) {
            // the stroke is being drawn, we are called from within onDraw, do nothing!
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            drawingStroke = true
            val paint = paint
            paint.style = Paint.Style.FILL
            paint.isFakeBoldText = fakeBold
            super.onDraw(canvas)
            val textColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            setTextColor(strokeColor)
            super.onDraw(canvas)
            setTextColor(textColor)
            drawingStroke = false
        } else {
            super.onDraw(canvas)
        }
    }
}
