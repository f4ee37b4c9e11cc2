package app.ripple

import config.StringDecoder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import com.b.w.mobile.ui.core.R

class GradientRippleDrawable(context: Context) : Drawable(), Animatable {

    @JvmField
    var fillPaint = Paint()
    @JvmField
    val ripplePaint = Paint()

    @JvmField
    var cornerRadius = 9 * 6f
    @JvmField
    var rippleSpeed = 15f
    @JvmField
    var rippleRadius = 15f

    @JvmField
    var gradientColors: IntArray? = null
    @JvmField
    var shader: Shader? = null
    @JvmField
    var animating = false

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    init {
        rippleSpeed = context.resources.getDimension(R.dimen.Inn2111nnIn)
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = Color.parseColor(StringDecoder.decode("", ""))
        ripplePaint.isAntiAlias = true
        ripplePaint.style = Paint.Style.FILL
        ripplePaint.color = Color.parseColor(StringDecoder.decode("", ""))
    }

    fun getGradientColors(): IntArray? {
        return gradientColors
    }

    fun setFillColor(bgColor: Int) {
        fillPaint.color = bgColor
    }

    fun setGradientColors(bgColors: IntArray) {
        this.gradientColors = bgColors
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    /**
     * Same as [setGradientColors], but also accepts null.
     * @param colors
     */
    fun setGradientColorsUnchecked(colors: IntArray?) {
        gradientColors = colors
    }

    fun setRippleColor(rippleColor: Int) {
        ripplePaint.color = rippleColor
    }

    fun setRippleSpeed(speed: Int) {
        rippleSpeed = speed.toFloat()
    }

    override fun draw(canvas: Canvas) {
        if (gradientColors != null && shader == null) {
            // 在这里才拿到canvas的宽高，Shader必须在draw中创建
            shader = LinearGradient(
                    0F,
                    0F,
                    0F,
                    canvas.height.toFloat(),
                    gradientColors!!,
                    null,
                    Shader.TileMode.CLAMP)
            fillPaint.shader = shader
        }
        val bound = RectF(
                0F,
                0F,
                canvas.width.toFloat(),
                canvas.height.toFloat())

        // 画皮
        // 这里会绘制与画布同大的圆角矩形，渐变沿Y轴方向，从顶部到底部
        canvas.drawRoundRect(
                bound,
                cornerRadius,
                cornerRadius,
                fillPaint)

        // 画瓤
        // 这里涟漪动画原理，会有一层圆叠加在皮上面，并且不断变大
        if (animating) {
            canvas.drawCircle(
                    canvas.width / 2f,
                    canvas.height / 2f,
                    rippleRadius,
                    ripplePaint)

            // 涟漪半径超过宽度一半后重置为初始步长，否则继续增大
            rippleRadius = if (rippleRadius > canvas.width / 2) rippleSpeed else rippleRadius + rippleSpeed

            // 发送循环消息
            handler.sendEmptyMessageDelayed(0, 16)
        }
    }

    override fun isRunning(): Boolean {
        return animating
    }

    override fun start() {
        animating = true
        invalidateSelf()
    }

    override fun stop() {
        animating = false
        invalidateSelf()
    }

    @JvmField
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }
}
