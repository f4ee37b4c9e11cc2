/*
 * Drives the music timer screens. One test opens MusicTimerFragment in FragmentHostActivity and
 * checks the toolbar title after setup fails inside Color.parseColor. It also loads the track list
 * in a TrackListViewModel, which fails. The other tests start MusicTimerActivity through the
 * list's adapter, as a row click does, with media registered in ShadowMediaPlayer. They then
 * advance the main looper by exact amounts. Progress follows the playback position in
 * milliseconds, and the play button's drawable follows the playing state. Readiness, player errors
 * and pausing the screen before the player is ready are each covered.
 */
package musictimer

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.model2.Track
import app.model2.TrackListViewModel
import com.b.w.mobile.ui.core.FragmentHostActivity
import com.mob.ui.musictimer.MusicTimerActivity
import com.mob.ui.musictimer.MusicTimerFragment
import databinding.ActivityMusicTimerBinding
import databinding.MusicTimerBinding
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import splash.Start
import splash.waitFor
import track.TrackAdapter
import java.io.File
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

/** Jobs 1 and 2 of the music timer: the track list from the fragment host, and a track played with its countdown. */
@RunWith(RobolectricTestRunner::class)
class MusicTimerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Start.app()
    }

    @Test
    fun trackListOpensInTheFragmentHostAndStopsAtTheToolbarsHiddenColour() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The start call only records an intent on the caller. The host is then built from that
        // intent.
        FragmentHostActivity.start(caller, MusicTimerFragment::class.java, MusicTimerFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity)
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) { host.setup() }
        // Among the stack frames, the first one in android.graphics.Color must be parseColor,
        // which ties the failure to colour parsing.
        assertEquals("parseColor", stop.stackTrace.first { it.className == "android.graphics.Color" }.methodName)
        // The fragment and its view exist even though setup threw, so the toolbar can still be
        // checked.
        val fragment = host.get().supportFragmentManager.fragments.single() as MusicTimerFragment
        val toolbar = MusicTimerBinding.bind(fragment.requireView()).toolbar
        assertTrue(textsOf(toolbar).contains(app.getString(com.mob.ui.musictimer.R.string.music_timer_title)))

        // The list's own load stops where it reads the song-list asset under its hidden name.
        val viewModel = TrackListViewModel(app)
        assertThrows(NoSuchAlgorithmException::class.java) { viewModel.loadTracks() }
        // The failed load leaves tracks with no value rather than an empty list.
        assertNull(viewModel.tracks.value)
    }

    @Test
    fun aClickedTrackPlaysAndItsCountdownRunsToTheEnd() {
        val track = Track("Rain", "00:01", Uri.fromFile(cover()).toString(), null, File(app.cacheDir, "rain.mp3").path, "1")
        // The shadow player only accepts data sources registered first. This one has a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.mp3Url), ShadowMediaPlayer.MediaInfo(1000, 0))
        val player = startFromTheList(track).get()
        val binding = ActivityMusicTimerBinding.bind(player.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals("Rain", binding.title.text)
        assertTrue(textsOf(binding.banner).contains("Rain"))
        // Idling with no time passing lets preparation finish, after which the bar's max is set to
        // the 1000 ms duration.
        idle(0)
        assertEquals(1000, binding.progress.max)

        binding.playButton.performClick()
        assertTrue(mediaPlayer(player).isPlaying)
        assertEquals(R.drawable.ic_pause, shadowOf(binding.playButton.drawable).createdFromResId)
        // 400 ms of playback moves progress to 400, so progress counts milliseconds.
        idle(400)
        assertEquals(400, binding.progress.progress)

        binding.playButton.performClick()
        assertFalse(mediaPlayer(player).isPlaying)
        assertEquals(R.drawable.ic_play, shadowOf(binding.playButton.drawable).createdFromResId)
        // While paused, 2000 ms pass and progress stays at 400.
        idle(2000)
        assertEquals(400, binding.progress.progress)

        binding.playButton.performClick()
        // Resumed play adds to the paused position: 400 + 400 gives 800. The next 400 ms reach the
        // 1000 ms end, playback stops and the icon returns to play.
        idle(400)
        assertEquals(800, binding.progress.progress)
        idle(400)
        assertFalse(mediaPlayer(player).isPlaying)
        assertEquals(R.drawable.ic_play, shadowOf(binding.playButton.drawable).createdFromResId)
        // The cover image is set asynchronously, so the test waits for it.
        waitFor { binding.cover.drawable != null }
        assertNotNull(binding.cover.drawable)
    }

    @Test
    fun playWaitsForTheTrackToBeReadyAndAPlayerErrorEndsThePlay() {
        val track = Track("Wind", "00:01", null, null, File(app.cacheDir, "wind.mp3").path, "1")
        // Preparation takes 300 ms, and an unknown media error is scheduled 500 ms into playback.
        val media = ShadowMediaPlayer.MediaInfo(1000, 300)
        media.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.mp3Url), media)
        val player = startFromTheList(track).get()
        val binding = ActivityMusicTimerBinding.bind(player.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))

        // A click before preparation finishes starts nothing and leaves the play icon.
        binding.playButton.performClick()
        assertFalse(mediaPlayer(player).isPlaying)
        assertEquals(R.drawable.ic_play, shadowOf(binding.playButton.drawable).createdFromResId)

        idle(300)
        binding.playButton.performClick()
        assertTrue(mediaPlayer(player).isPlaying)
        // The 600 ms step passes the error at 500 ms, which stops playback and restores the play
        // icon.
        idle(600)
        assertFalse(mediaPlayer(player).isPlaying)
        assertEquals(R.drawable.ic_play, shadowOf(binding.playButton.drawable).createdFromResId)
    }

    @Test
    fun leavingTheScreenBeforeTheTrackIsReadyLeavesThePlayerAlone() {
        val track = Track("Sea", "00:01", null, null, File(app.cacheDir, "sea.mp3").path, "1")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.mp3Url), ShadowMediaPlayer.MediaInfo(1000, 300))
        val screen = startFromTheList(track)
        // With ASSERT, any player call in an invalid state throws. Pausing and resuming before
        // preparation must therefore leave the player untouched.
        shadowOf(mediaPlayer(screen.get())).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT)
        screen.pause().resume()
        idle(300)
        // Once prepared after 300 ms, a click still starts playback.
        screen.get().findViewById<View>(R.id.playButton)!!.performClick()
        assertTrue(mediaPlayer(screen.get()).isPlaying)
    }

    /** Binds the track to a row of the list, as the list does, and starts what its click starts. */
    private fun startFromTheList(track: Track): ActivityController<MusicTimerActivity> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = TrackAdapter(caller)
        // The single track is given to the adapter with the second argument true, as shown.
        adapter.setData(listOf(track), true)
        val row = adapter.onCreateViewHolder(FrameLayout(caller), 0)
        adapter.onBindViewHolder(row, 0)
        row.itemView.performClick()
        // The row click only records an intent. The music timer screen is built and set up from
        // it.
        return Robolectric.buildActivity(MusicTimerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * Reflection reads the activity's private playerLazy field and takes its value, which creates
     * the player if it was not yet created.
     */
    private fun mediaPlayer(activity: MusicTimerActivity): MediaPlayer =
        (MusicTimerActivity::class.java.getDeclaredField("playerLazy").apply { isAccessible = true }.get(activity) as Lazy<*>).value as MediaPlayer

    private fun cover(): File = File(app.cacheDir, "rain.png").apply {
        // The cover is written as an 8×8 ARGB PNG into the cache, and the track's cover uri points
        // at it.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Advances the main looper's clock by the given time and runs every task due by then.
     */
    private fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * Collects the texts of every TextView in the view tree depth first. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun textsOf(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
