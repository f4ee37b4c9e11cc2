package app.shake

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * An object that holds helper methods whose sole job is to create
 * View animations.
 */
object ViewAnimations {
    fun updateTranslation(view: View, updatedAnimation: ValueAnimator) {
        applyTranslation(view, updatedAnimation)
    }

    fun updateHandTranslation(view: View, updatedAnimation: ValueAnimator) {
        translateHand(view, updatedAnimation)
    }

    fun updateScaleViews(views: Array<out View>, updatedAnimation: ValueAnimator) {
        scaleSettleViews(views, updatedAnimation)
    }

    fun updateScale(view: View, updatedAnimation: ValueAnimator) {
        applyScale(view, updatedAnimation)
    }

    fun updateScaleAlpha(view: View, updatedAnimation: ValueAnimator) {
        applyScaleAlpha(view, updatedAnimation)
    }

    fun updateScaleButtons(views: Array<out View>, updatedAnimation: ValueAnimator) {
        scaleButtons(views, updatedAnimation)
    }

    fun updateViews(views: Array<out View>, updatedAnimation: ValueAnimator) {
        scaleViews(views, updatedAnimation)
    }

    fun updateGroup(views: Array<out View>, updatedAnimation: ValueAnimator) {
        scaleGroup(views, updatedAnimation)
    }

    fun createPulseAnimator(vararg views: View): Animator {
        val pulseAnimation = ValueAnimator.ofFloat(1f, 1.05f)
        pulseAnimation.addUpdateListener { updatedAnimation: ValueAnimator ->
            updateViews(
                views,
                updatedAnimation
            )
        }
        pulseAnimation.repeatMode = ValueAnimator.REVERSE
        pulseAnimation.repeatCount = ValueAnimator.INFINITE
        pulseAnimation.duration = 600
        return pulseAnimation
    }

    /**
     * Scales one or more views along the X and Y axes according to floating-point
     * scale values read from [ValueAnimator.getAnimatedValue].
     */
    fun scaleViews(views: Array<out View>, updatedAnimation: ValueAnimator) {
        val value = updatedAnimation.animatedValue as Float
        for (view in views) {
            view.scaleX = value
            view.scaleY = value
        }
    }

    fun createPressAnimator(vararg views: View): Animator {
        val pressAnimation = ValueAnimator.ofFloat(1f, 0.9f)
        pressAnimation.addUpdateListener { updatedAnimation: ValueAnimator ->
            updateScaleButtons(
                views,
                updatedAnimation
            )
        }
        pressAnimation.repeatMode = ValueAnimator.REVERSE
        pressAnimation.repeatCount = ValueAnimator.INFINITE
        pressAnimation.duration = 350
        return pressAnimation
    }

    /**
     * Scales one or more views along the X and Y axes according to floating-point
     * scale values read from [ValueAnimator.getAnimatedValue].
     */
    fun scaleButtons(views: Array<out View>, updatedAnimation: ValueAnimator) {
        val value = updatedAnimation.animatedValue as Float
        for (view in views) {
            view.scaleX = value
            view.scaleY = value
        }
    }

    fun createDialogShowAnimator(dialogView: View): Animator {
        val dialogShowAnimation = ValueAnimator.ofFloat(0.3f, 1f)
        dialogShowAnimation.addUpdateListener { updatedAnimation: ValueAnimator ->
            updateScaleAlpha(
                dialogView,
                updatedAnimation
            )
        }
        dialogShowAnimation.interpolator = OvershootInterpolator()
        dialogShowAnimation.duration = 300
        return dialogShowAnimation
    }

    fun applyScaleAlpha(view: View, updatedAnimation: ValueAnimator) {
        val value = updatedAnimation.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
        view.alpha = value
    }

    fun createHandWaveAnimator(hand: View, wave: View): AnimatorSet {
        val waveAnimation = ValueAnimator.ofFloat(1f, 0f)
        waveAnimation.addUpdateListener { updatedAnimation: ValueAnimator ->
            updateScale(
                wave,
                updatedAnimation
            )
        }
        waveAnimation.repeatMode = ValueAnimator.REVERSE
        waveAnimation.repeatCount = ValueAnimator.INFINITE
        waveAnimation.duration = 350
        val handAnimation = ValueAnimator.ofFloat(50f)
        handAnimation.addUpdateListener { updatedAnimation: ValueAnimator ->
            updateTranslation(
                hand,
                updatedAnimation
            )
        }
        handAnimation.repeatMode = ValueAnimator.REVERSE
        handAnimation.repeatCount = ValueAnimator.INFINITE
        handAnimation.duration = 350
        val animatorSet = AnimatorSet()
        animatorSet.play(handAnimation).with(waveAnimation)
        return animatorSet
    }

    fun applyScale(view: View, updatedAnimation: ValueAnimator) {
        val value = updatedAnimation.animatedValue as Float
        view.scaleX = value
        view.scaleY = value
    }

    fun applyTranslation(view: View, updatedAnimation: ValueAnimator) {
        val value = updatedAnimation.animatedValue as Float
        view.translationX = value
        view.translationY = value
    }

    fun createBounceAnimator(vararg views: View): Animator {
        val bounceAnimator = ValueAnimator.ofFloat(1f, 1.1f)
        bounceAnimator.addUpdateListener { updatedAnimation: ValueAnimator ->
            updateGroup(views, updatedAnimation)
        }
        bounceAnimator.repeatMode = ValueAnimator.REVERSE
        bounceAnimator.repeatCount = ValueAnimator.INFINITE
        bounceAnimator.duration = 450
        return bounceAnimator
    }

    /**
     * Scales one or more views along the X and Y axes according to floating-point
     * scale values read from [ValueAnimator.getAnimatedValue].
     */
    fun scaleGroup(views: Array<out View>, updatedAnimation: ValueAnimator) {
        val value = updatedAnimation.animatedValue as Float
        for (view in views) {
            view.scaleX = value
            view.scaleY = value
        }
    }

    /**
     * Updates a view to simulate a shake animation.
     *
     * @param view The view that will be shaken.
     * @param grow1 The scale of the view at 1/4 of duration.
     * @param grow2 The scale of the view from 1/2 to 3/4 of duration.
     * @param shakeDegrees How many degrees to rotate the view for the shaking.
     * @param duration The duration of the animation.
     */
    fun createShakeAnimator(
        view: View,
        grow1: Float,
        grow2: Float,
        shakeDegrees: Float,
        duration: Long
    ): Animator {
        val scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X, Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(1 / 4f, grow1), Keyframe.ofFloat(2 / 4f, grow2),
            Keyframe.ofFloat(3 / 4f, grow2), Keyframe.ofFloat(1f, 1f)
        )
        val scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(1 / 4f, grow1), Keyframe.ofFloat(2 / 4f, grow2),
            Keyframe.ofFloat(3 / 4f, grow2), Keyframe.ofFloat(1f, 1f)
        )
        val rotation = View.ROTATION
        val shakeValuesHolder = PropertyValuesHolder.ofKeyframe(
            rotation,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.1f, -shakeDegrees),
            Keyframe.ofFloat(.2f, shakeDegrees),
            Keyframe.ofFloat(.3f, -shakeDegrees),
            Keyframe.ofFloat(.4f, shakeDegrees),
            Keyframe.ofFloat(.5f, -shakeDegrees),
            Keyframe.ofFloat(.6f, shakeDegrees),
            Keyframe.ofFloat(.7f, -shakeDegrees),
            Keyframe.ofFloat(.8f, shakeDegrees),
            Keyframe.ofFloat(.9f, -shakeDegrees),
            Keyframe.ofFloat(1f, 0f)
        )
        val shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view, scaleXValuesHolder,
            scaleYValuesHolder, shakeValuesHolder
        )
        shakeAnimator.duration = duration
        return shakeAnimator
    }

    fun createSettleAnimator(vararg views: View): Animator {
        val settleAnimation = ValueAnimator.ofFloat(1.1f, 1f)
        settleAnimation.addUpdateListener { updatedAnimation: ValueAnimator ->
            updateScaleViews(
                views,
                updatedAnimation
            )
        }
        settleAnimation.repeatMode = ValueAnimator.REVERSE
        settleAnimation.repeatCount = ValueAnimator.INFINITE
        settleAnimation.duration = 600
        return settleAnimation
    }

    /**
     * Scales one or more views along the X and Y axes according to floating-point
     * scale values read from [ValueAnimator.getAnimatedValue].
     */
    fun scaleSettleViews(views: Array<out View>, updatedAnimation: ValueAnimator) {
        val value = updatedAnimation.animatedValue as Float
        for (view in views) {
            view.scaleX = value
            view.scaleY = value
        }
    }

    fun createHandMoveAnimator(hand: View): AnimatorSet {
        val handAnimation = ValueAnimator.ofFloat(40f)
        handAnimation.addUpdateListener { updatedAnimation: ValueAnimator ->
            updateHandTranslation(
                hand,
                updatedAnimation
            )
        }
        handAnimation.repeatMode = ValueAnimator.REVERSE
        handAnimation.repeatCount = ValueAnimator.INFINITE
        handAnimation.duration = 600
        val animatorSet = AnimatorSet()
        animatorSet.play(handAnimation)
        return animatorSet
    }

    fun translateHand(view: View, updatedAnimation: ValueAnimator) {
        val value = updatedAnimation.animatedValue as Float
        view.translationX = value
        view.translationY = value
    }
}
