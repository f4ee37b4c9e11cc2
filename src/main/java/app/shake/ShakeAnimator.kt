package app.shake

import androidx.annotation.NonNull as NonNull2
import androidx.annotation.Nullable as Nullable2

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

import com.b.w.mobile.ui.core.R

/**
 * 摇一摇
 */
object ShakeAnimator {

    val instance: ShakeAnimator get() = this

    /**
     * 水平抖动
     */
    @NonNull2
    fun horizontalShake(@NonNull2 target: View): ObjectAnimator {
        val DISTANCE = target.resources.getDimension(R.dimen.M982Md9dddd)
        val holder = PropertyValuesHolder.ofKeyframe(
            View.TRANSLATION_X,
            Keyframe.ofFloat(0.0f, 0.0f),
            Keyframe.ofFloat(0.1f, -DISTANCE),
            Keyframe.ofFloat(0.26f, DISTANCE),
            Keyframe.ofFloat(0.42f, -DISTANCE),
            Keyframe.ofFloat(0.58f, DISTANCE),
            Keyframe.ofFloat(0.74f, -DISTANCE),
            Keyframe.ofFloat(0.9f, DISTANCE),
            Keyframe.ofFloat(1f, 0.0f),
        )
        return ObjectAnimator.ofPropertyValuesHolder(target, holder)
            .setDuration(500L)

    }

    @Nullable2
    fun shake(@NonNull2 target: View): ObjectAnimator? = shakeWithFactor(target, 1f)

    /**
     * 摇晃动画
     *
     * @param shakeFactor 缩放因子, 变大使视图更不稳定
     */
    @NonNull2
    fun shakeWithFactor(@NonNull2 target: View, shakeFactor: Float): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.1f, 0.9f),
            Keyframe.ofFloat(0.2f, 0.9f),
            Keyframe.ofFloat(0.3f, 1.1f),
            Keyframe.ofFloat(0.4f, 1.1f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.6f, 1.1f),
            Keyframe.ofFloat(0.7f, 1.1f),
            Keyframe.ofFloat(0.8f, 1.1f),
            Keyframe.ofFloat(0.9f, 1.1f),
            Keyframe.ofFloat(1f, 1f)
        )
        val scaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.1f, 0.9f),
            Keyframe.ofFloat(0.2f, 0.9f),
            Keyframe.ofFloat(0.3f, 1.1f),
            Keyframe.ofFloat(0.4f, 1.1f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.6f, 1.1f),
            Keyframe.ofFloat(0.7f, 1.1f),
            Keyframe.ofFloat(0.8f, 1.1f),
            Keyframe.ofFloat(0.9f, 1.1f),
            Keyframe.ofFloat(1f, 1f)
        )
        val rotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -3f * shakeFactor),
            Keyframe.ofFloat(0.2f, -3f * shakeFactor),
            Keyframe.ofFloat(0.3f, 3f * shakeFactor),
            Keyframe.ofFloat(0.4f, -3f * shakeFactor),
            Keyframe.ofFloat(0.5f, 3f * shakeFactor),
            Keyframe.ofFloat(0.6f, -3f * shakeFactor),
            Keyframe.ofFloat(0.7f, 3f * shakeFactor),
            Keyframe.ofFloat(0.8f, -3f * shakeFactor),
            Keyframe.ofFloat(0.9f, 3f * shakeFactor),
            Keyframe.ofFloat(1f, 0f),
        )
        return ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY, rotation).setDuration(1000L)
    }
}
