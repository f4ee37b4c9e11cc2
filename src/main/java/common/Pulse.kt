package common

import com.airbnb.lottie.LottieAnimationView

/** Stops a pulse animation and puts it back at its first frame. */
fun stopPulse(view: LottieAnimationView) {
    view.cancelAnimation()
    // Cancelling first stops the running animation from moving progress off frame zero.
    view.progress = 0f
}
