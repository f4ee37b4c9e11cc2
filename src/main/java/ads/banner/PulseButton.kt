package ads.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import config.StringDecoder

class PulseButton : AppCompatButton {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyledAttr: Int) : super(
        context!!,
        attrs,
        defStyledAttr
    )

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            this@PulseButton.startPulsing()
        }
    }

    /**
     * whether use second style
     */
    private var useSecondStyle: Boolean = false

    fun applyUseSecondStyle(useStyle2: Boolean) {
        this.useSecondStyle = useStyle2
    }

    /**
     * main Set
     */
    private var mainSet: AnimatorSet? = null

    /**
     * secondary Set
     */
    private var alternateSet: AnimatorSet? = null

    private var alternate: Boolean = false

    private var zoomInterval: Long = 2500

    fun applyZoomInterval(zoomInterval: Long) {
        this.zoomInterval = zoomInterval
    }

    fun startPulsing() {
        if (mainSet == null) {
            if (useSecondStyle) {
                // 放大倍数0.1
                val pulseBounceX = ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), 1f, 1f + 0.1f, 1f - 0.03f, 1f + 0.02f, 1f)
                val pulseBounceY = ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), 1f, 1f + 0.1f, 1f - 0.03f, 1f + 0.02f, 1f)

                pulseBounceX.interpolator = LinearInterpolator()
                pulseBounceY.interpolator = LinearInterpolator()
                mainSet = AnimatorSet()
                mainSet!!.playTogether(pulseBounceX, pulseBounceY)
                mainSet!!.duration = 500
                mainSet!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (alternateSet == null) {
                            val bounceX = ObjectAnimator.ofFloat(
                                this@PulseButton,
                                StringDecoder.decode("", ""),
                                1f,
                                1f + 0.08f,
                                1f - 0.03f,
                                1f + 0.025f,
                                1f
                            )
                            val bounceY = ObjectAnimator.ofFloat(
                                this@PulseButton,
                                StringDecoder.decode("", ""),
                                1f,
                                1f + 0.08f,
                                1f - 0.03f,
                                1f + 0.025f,
                                1f
                            )

                            bounceX.interpolator = LinearInterpolator()
                            bounceY.interpolator = LinearInterpolator()

                            alternateSet = AnimatorSet()
                            alternateSet!!.playTogether(bounceX, bounceY)
                            alternateSet!!.duration = 600
                        }
                        if (alternate) {
                            alternate = false
                            this@PulseButton.handler.postDelayed(
                                {
                                    alternateSet!!.start()
                                }, 200
                            )
                        } else {
                            this@PulseButton.handler.postDelayed(
                                {
                                    mainSet!!.start()
                                }, 150
                            )
                            alternate = true
                        }
                    }
                })
            } else {
                val scaleUpX = ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), 1f, 1f + 0.15f, 1f)
                val scaleUpY = ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), 1f, 1f + 0.15f, 1f)
                scaleUpX.repeatCount = 1
                scaleUpY.repeatCount = 1
                mainSet = AnimatorSet()
                mainSet!!.interpolator = LinearInterpolator()
                mainSet!!.playTogether(scaleUpX, scaleUpY)
                mainSet!!.duration = 1000
            }
        }
        if (mainSet!!.isStarted) {
            return
        }
        mainSet!!.start()
        handler.sendEmptyMessageDelayed(0, zoomInterval + if (useSecondStyle) 1450 else 2000)
    }

    fun stopPulsing() {
        handler.removeMessages(0)
        if (mainSet != null && mainSet!!.isStarted) {
            mainSet!!.cancel()
            handler.removeCallbacksAndMessages(null)
        }
    }
}
