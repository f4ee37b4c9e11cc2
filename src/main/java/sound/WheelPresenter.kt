package sound

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.file.AppContextHolder
import com.b.w.mobile.ui.core.R

/**
 * Turns the lucky wheel and plays its spin sound while the wheel's sound is on
 * (the screen pauses the sound and releases it with its own lifecycle).
 */
class WheelPresenter {

    private var playing = true
    private var spin: Animator? = null
    private var player: MediaPlayer? = null

    /** Turns the wheel's sound on or off. */
    fun setPlaying(playing: Boolean) {
        this.playing = playing
        // Turning the sound off pauses it now, but turning it on starts nothing until the next
        // spin.
        if (!playing) player?.pause()
    }

    /** Spins [view] three turns and on to [angle]; when it stops, [onStop] and then [onEnd] run. */
    fun rotate(view: View, angle: Float, onStop: () -> Unit, onEnd: () -> Unit) {
        // A new spin cancels the running one first, and cancel still fires that spin's end
        // listener, so its onStop and onEnd run.
        spin?.cancel()
        // This keeps the start within one turn, so 730 becomes 10.
        view.rotation = view.rotation % 360f
        // The end value is absolute, not added to the start. Angle 90 stops at 1170, which shows
        // as 90.
        spin = ObjectAnimator.ofFloat(view, View.ROTATION, view.rotation, 1080f + angle).apply {
            duration = 2500
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onStop()
                    onEnd()
                }
            })
            start()
        }
        playSpinSound()
    }

    /** After a reward dialog closed unrewarded: the spin sound invites the next spin. */
    fun startCounting() = playSpinSound()

    fun pause() {
        player?.pause()
    }

    fun release() {
        // Listeners are removed before cancel, so a released wheel runs no onStop or onEnd.
        spin?.removeAllListeners()
        spin?.cancel()
        player?.release()
        player = null
    }

    private fun playSpinSound() {
        if (!playing) return
        // Only one spin sound plays at a time, because the old player is freed before a new one
        // starts.
        player?.release()
        player = MediaPlayer.create(AppContextHolder.getContext(), R.raw.wheel_spin)?.apply { start() }
    }
}
