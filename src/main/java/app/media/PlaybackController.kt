package app.media

import android.media.SoundPool
import app.file.AppContextHolder

/** Plays short sounds from res/raw through a SoundPool, each once it has loaded; pauses and resumes them with the screen. */
class PlaybackController {
    private val soundPool = SoundPool.Builder().setMaxStreams(2).build()
    private val loops = HashMap<Int, Int>()

    init {
        // Sounds play here once loading finishes. Status 0 means loaded; any other status is
        // skipped.
        soundPool.setOnLoadCompleteListener { pool, soundId, status ->
            if (status == 0) pool.play(soundId, 1f, 1f, 1, loops[soundId] ?: 0, 1f)
        }
    }

    fun play(resId: Int, loop: Int) {
        // The loop count is keyed by load id for the listener: 0 plays once, -1 repeats.
        loops[soundPool.load(AppContextHolder.getContext(), resId, 1)] = loop
    }

    fun release() = soundPool.autoPause()

    fun resume() = soundPool.autoResume()

    fun releaseSoundPool() = soundPool.release()
}
