package ads.banner

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import config.StringDecoder

/**
 * 数字动效文本，效果是数字从 startNumber变化到 endNumber的动效
 * @receiver 文本的view
 * @param startNumber 起始值
 * @param endNumber 结束值
 * @param duration 动作执行的时间
 */
fun TextView.animateNumber(
    startNumber: Number = 0f,
    endNumber: Number,
    duration: Long
) {
    // 格式串，按 endNumber 是否为 Float 选择
    val suffix = StringDecoder.decode("", "") +
            StringDecoder.decode(if (endNumber is Float) "" else "", "") + 'f'

    val animator = ValueAnimator.ofFloat(startNumber.toFloat(), endNumber.toFloat())
        .setDuration(duration)
    animator.interpolator = AccelerateInterpolator()
    animator.addUpdateListener(NumberUpdateListener(this, suffix))

    animator.start()
}
