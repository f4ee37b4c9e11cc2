/*
 * Each call builds its own MediaPlayer, which releases itself after playing.
 */
package sound

import android.media.MediaPlayer
import app.file.AppContextHolder

/** Plays a short sound from res/raw. */
object SoundPlayer {

    val instance: SoundPlayer get() = this

    fun play(resId: Int) {
        // create gives null on failure; then no sound plays.
        MediaPlayer.create(AppContextHolder.getContext(), resId)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
