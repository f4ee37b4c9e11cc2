package ads.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.b.w.mobile.ui.core.R

class DashedLineView : View {
    var dashLength = 0
    var gapLength = 0
    var strokeWidth = 0
    var color = 0
    var orientationHorizontal = 0
    var scale = 1
    var orientation = 0
    val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = this@DashedLineView.color
            style = Paint.Style.STROKE
            strokeWidth = this@DashedLineView.strokeWidth.toFloat()
            pathEffect = DashPathEffect(
                floatArrayOf(
                    this@DashedLineView.dashLength.toFloat(), this@DashedLineView.gapLength.toFloat()
                ), 0f
            )
        }
    }

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context?, attrs: AttributeSet?) {
        attrs?.let { attributeSet ->

            // obtain the typed array for this view's styleable using the context
            val styledAttributes = context?.obtainStyledAttributes(
                attributeSet, R.styleable.DashedLineView
            )

            styledAttributes?.let { ta ->
                dashLength = ta.getDimensionPixelSize(R.styleable.DashedLineView_dl_dashLength, 5)
                gapLength = ta.getDimensionPixelSize(R.styleable.DashedLineView_dl_gapLength, 5)
                strokeWidth = ta.getDimensionPixelSize(R.styleable.DashedLineView_dl_strokeWidth, 3)
                color = ta.getColor(R.styleable.DashedLineView_dl_color, Color.BLACK)
                orientation =
                    ta.getInt(R.styleable.DashedLineView_dl_orientation, orientationHorizontal)
                // call recycle() after using the typed array
                ta.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == orientationHorizontal) {
            // draw an horizontal line across the whole view at 50% of the view height
            val y = height * 0.5f
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        } else {
            // draw a vertical line across the whole view at 50% of the view width
            val x = width * 0.5f
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}
