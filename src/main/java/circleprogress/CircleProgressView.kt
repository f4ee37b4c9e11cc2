package circleprogress

import config.StringDecoder
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.b.w.mob.ui.home.R

class CircleProgressView : View {

    private var strokeWidth=0f
    private var lineCap=0
    private var radius=0f
    private var startAngle=0f
    private var rotationAngle=0f
    private var backgroundArcColor=0
    private var maxAngle=360f
    private var gradientEnabled=false
    private var progressColor=0
    private var gradientStartColor=0
    private var gradientEndColor=0
    private var animated=false
    private var animationDuration=500L
    private var maxValue=1f
    private var progress=0f
    private var targetAngle=0f
    private var currentAngle=0f
    private var progressListener: ProgressListener?=null
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ObjectAnimator?=null

    constructor(context: Context) : super(context) {
        parseAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        parseAttributes(attrs)
    }

    fun setAnimated(flag: Boolean) {
        animated=flag
    }

    fun setBackgroundArcColor(color: Int) {
        backgroundArcColor=color
    }

    fun setCurrentAngle(degree: Float) {
        currentAngle=degree
        invalidate()
    }

    fun setDuration(duration: Long) {
        animationDuration=duration
    }

    fun setGradientEndColor(color: Int) {
        gradientEndColor=color
    }

    fun setMaxValue(max: Float) {
        maxValue=max
    }

    fun setProgressListener(progressListener: ProgressListener) {
        this.progressListener=progressListener
    }

    fun animateProgress() {
        progress=Math.min(progress, maxValue)
        targetAngle=progress/maxValue*maxAngle
        currentAngle=0.0f
        if (animated) {
            animator?.cancel()

            animator=ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), targetAngle)
            animator!!.setDuration(animationDuration)
            animator!!.start()
        }
        invalidate()
    }

    fun drawBackground(canvas: Canvas, oval: RectF) {
        paint.setShader(null)
        paint.setColor(backgroundArcColor)
        canvas.drawArc(oval, startAngle, maxAngle, false, paint)
    }

    fun drawProgress(canvas: Canvas, width: Int, height: Int, oval: RectF) {
        paint.setColor(progressColor)
        if (gradientEnabled) {
            paint.setShader(SweepGradient(width.toFloat(), height.toFloat(), gradientStartColor, gradientEndColor))
        }
        if (animated) {
            canvas.drawArc(oval, startAngle, currentAngle, false, paint)
            if (progressListener !=null) {
                val angle=currentAngle
                progressListener!!.onProgressChanged(if (angle==targetAngle) progress else (angle*maxValue)/maxAngle)
            }
        } else {
            canvas.drawArc(oval, startAngle, targetAngle, false, paint)
            if (progressListener !=null) {
                progressListener!!.onProgressChanged(progress)
            }
        }
    }

    fun measureSize(measureSpec: Int): Int {
        val mode=MeasureSpec.getMode(measureSpec)
        val size=MeasureSpec.getSize(measureSpec)
        return if (mode==MeasureSpec.AT_MOST) Math.min(
            (paddingLeft+paddingRight+Math.ceil((radius.toDouble()+strokeWidth) *2))
                .toInt(), size
        )
        else size
    }

    fun parseAttributes(attrs: AttributeSet?) {
        val obtainStyledAttributes=context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView)
        strokeWidth=obtainStyledAttributes.getDimension(R.styleable.CircleProgressView_strokeWidth, 0.0f)
        lineCap=obtainStyledAttributes.getInt(R.styleable.CircleProgressView_lineCap, 0)
        radius=obtainStyledAttributes.getDimension(R.styleable.CircleProgressView_radius, 0.0f)
        startAngle=obtainStyledAttributes.getFloat(R.styleable.CircleProgressView_startAngle, 0.0f)
        rotationAngle=obtainStyledAttributes.getFloat(R.styleable.CircleProgressView_rotationAngle, 0.0f)
        maxAngle=obtainStyledAttributes.getFloat(R.styleable.CircleProgressView_maxAngle, 360.0f)
        backgroundArcColor=obtainStyledAttributes.getColor(
            R.styleable.CircleProgressView_backgroundArcColor,
            Color.parseColor(StringDecoder.decode("", ""))
        )
        gradientEnabled=obtainStyledAttributes.getBoolean(R.styleable.CircleProgressView_gradientEnabled, false)
        progressColor=obtainStyledAttributes.getColor(
            R.styleable.CircleProgressView_progressColor,
            Color.parseColor(StringDecoder.decode("", ""))
        )
        gradientStartColor=obtainStyledAttributes.getColor(
            R.styleable.CircleProgressView_gradientStartColor,
            Color.parseColor(StringDecoder.decode("", ""))
        )
        gradientEndColor=obtainStyledAttributes.getColor(
            R.styleable.CircleProgressView_gradientEndColor,
            Color.parseColor(StringDecoder.decode("", ""))
        )
        animated=obtainStyledAttributes.getBoolean(R.styleable.CircleProgressView_animated, false)
        animationDuration=obtainStyledAttributes.getInt(R.styleable.CircleProgressView_animationDuration, 500).toLong()
        maxValue=obtainStyledAttributes.getFloat(R.styleable.CircleProgressView_maxValue, 1.0f)
        progress=obtainStyledAttributes.getFloat(R.styleable.CircleProgressView_progress, 0.0f)
        updatePaintStyle()
        animateProgress()
    }

    fun updatePaintStyle() {
        paint.setStrokeWidth(strokeWidth)
        paint.setStrokeCap(if (lineCap==1) Paint.Cap.ROUND else if (lineCap==2) Paint.Cap.SQUARE else Paint.Cap.BUTT)
        paint.setStyle(Paint.Style.STROKE)
    }

    fun setProgress(progress: Float) {
        this.progress=progress
        animateProgress()
    }

    fun setRadius(radius: Float) {
        this.radius=radius
    }

    fun setRotationAngle(degree: Float) {
        rotationAngle=degree
    }

    fun setGradientStartColor(color: Int) {
        gradientStartColor=color
    }

    fun setStartAngle(degree: Float) {
        startAngle=degree
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth=width
        updatePaintStyle()
    }

    fun setMaxAngle(degree: Float) {
        maxAngle=degree
    }

    fun setGradientEnabled(flag: Boolean) {
        gradientEnabled=flag
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (canvas==null) {
            return
        }
        val width=width/2
        val height=height/2
        radius=Math.min(
            Math.floor((Math.min(((getWidth()-getPaddingLeft()-getPaddingRight()).toFloat())-(strokeWidth*2.0f), ((getHeight()-getPaddingTop()-getPaddingBottom()).toFloat())-(strokeWidth*2.0f)) /2.0f).toDouble()
        ).toFloat(), radius)
        canvas.save()
        val degree=rotationAngle
        if (degree!=0.0f) {
            canvas.rotate(degree, width.toFloat(), height.toFloat())
        }
        val arcRadius=radius
        val rectF=RectF(width-arcRadius, height-arcRadius, width+arcRadius, height+arcRadius)
        drawBackground(canvas, rectF)
        drawProgress(canvas, width, height, rectF)
        canvas.restore()
    }

     interface ProgressListener {
        fun onProgressChanged(progress: Float)
    }
}
