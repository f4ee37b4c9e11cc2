/*
 * Robolectric tests of the countdown dialogs and the seven-day progress, each on a fresh
 * FragmentActivity with AppConfig's day and video counters reset. Lottie's executor is replaced in
 * setUp by a queue and restored in tearDown, so animation loads run only when a test takes them
 * from animationLoads. The dialog tests check the splash dialog's stored value and load failure,
 * the video-count dialog's two buttons and its failure with a watched count; the last test traces
 * ProgressViewModel's emitted states into DayAdapter and a day being disabled.
 */
package countdown

import PrefStore.KeyValueStore
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.countdown.AppConfig
import app.countdown.DayAdapter
import app.countdown.DayItem
import app.countdown.ProgressViewModel
import app.countdown.SplashDialogFragment
import app.countdown.VideoCountDialogFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import splash.Start
import java.io.FileNotFoundException
import java.util.concurrent.Executor

/** The countdown dialogs (no screen names them: each is shown from its newInstance()) and the seven days' progress. */
@RunWith(RobolectricTestRunner::class)
class CountdownTest {
    private lateinit var activity: FragmentActivity
    /**
     * Kept so tearDown can put Lottie's own executor back after each test.
     */
    private val lottieExecutor = LottieTask.EXECUTOR
    // Lottie loads animations on its own threads; here they wait until the test runs them, so the order is fixed.
    private val animationLoads = ArrayDeque<Runnable>()

    @Before
    fun setUp() {
        Start.app()
        // Clearing Lottie's cache makes each test's animation go through the queued executor
        // instead of a cached result from an earlier test.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        LottieTask.EXECUTOR = Executor { animationLoads.add(it) }
        AppConfig.completedDays.clear()
        AppConfig.currentDay = 0
        AppConfig.videosWatched = 0
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theSplashDialogStopsWhenItsHiddenAnimationFailsToLoad() {
        SplashDialogFragment.newInstance().show(activity.supportFragmentManager, "")
        idle()
        // Showing and idling stores 7990 under the key this test reads.
        assertEquals(7990L, KeyValueStore.getLong("", 0L))
        // Both animations' asset names are hidden (""): Lottie finds no such asset.
        animationLoads.removeFirst().run()
        // Only the first queued load is run; idling then delivers its failure, which the test
        // expects as an IllegalStateException wrapping the FileNotFoundException.
        val stop = assertThrows(IllegalStateException::class.java) { idle() }
        assertTrue(stop.cause is FileNotFoundException)
    }

    @Test
    fun withNoVideoWatchedTheCountIsHiddenAndOnlyConfirmHandsOn() {
        var handedOn = 0
        val confirmed = VideoCountDialogFragment.newInstance().apply { onDismiss = { handedOn++ } }
        confirmed.show(activity.supportFragmentManager, "")
        idle()
        assertEquals(View.INVISIBLE, confirmed.binding.videoCountText.visibility)
        // Confirm calls onDismiss once and removes the dialog.
        confirmed.binding.confirmButton.performClick()
        idle()
        assertEquals(1, handedOn)
        assertFalse(confirmed.isAdded)

        val later = VideoCountDialogFragment.newInstance().apply { onDismiss = { handedOn++ } }
        later.show(activity.supportFragmentManager, "")
        idle()
        // Later also removes the dialog but leaves handedOn at 1, so onDismiss is not called on
        // this path.
        later.binding.laterButton.performClick()
        idle()
        assertEquals(1, handedOn)
        assertFalse(later.isAdded)
    }

    @Test
    fun aWatchedCountStopsWhereItIsColouredInTheHiddenText() {
        AppConfig.videosWatched = 3
        VideoCountDialogFragment.newInstance().show(activity.supportFragmentManager, "")
        // The count's text and unit are hidden (""): the count is looked for in "" and its span starts at -1.
        assertThrows(IndexOutOfBoundsException::class.java) { idle() }
    }

    @Test
    fun aDayStepsFromTodayToDone() {
        AppConfig.completedDays.add(1)
        AppConfig.currentDay = 1
        val model = ViewModelProvider(activity)[ProgressViewModel::class.java]
        val shown = mutableListOf<List<Int>>()
        // Collecting on GlobalScope with the Unconfined dispatcher records the current value
        // before refreshSteps runs, which is the all-zero first list.
        val watching = GlobalScope.launch(Dispatchers.Unconfined) { model.stepsState.collect { shown += it.map { step -> step.state } } }
        model.refreshSteps()
        // Joining every child job of viewModelScope waits until refreshSteps has emitted; the
        // collector is cancelled only after that.
        runBlocking { model.viewModelScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        watching.cancel()
        // completedDays {1} with currentDay 1 gives state 2 at position 0 and state 1 at position
        // 1, every other day 0.
        assertEquals(listOf(listOf(0, 0, 0, 0, 0, 0, 0), listOf(2, 1, 0, 0, 0, 0, 0)), shown)

        val adapter = DayAdapter(activity)
        adapter.updateItems(model.stepsState.value, true)
        var clicked: DayItem? = null
        adapter.onDayClick = { clicked = it }
        // Position 1, the current day, gets a label background and a fully opaque button.
        val today = adapter.createViewHolder(FrameLayout(activity), 0).also { adapter.bindViewHolder(it, 1) }
        assertNotNull(today.binding.dayLabel.background)
        assertEquals(1f, today.binding.dayButton.alpha)

        today.binding.dayButton.performClick()
        // The clicked item is marked disabled and the holder rebound; the test expects the model's
        // list to read 2 at position 1, the label background gone and the button at half opacity.
        adapter.markDayDisabled(clicked!!)
        adapter.bindViewHolder(today, 1)
        assertEquals(2, model.stepsState.value[1].state)
        assertNull(today.binding.dayLabel.background)
        assertEquals(0.5f, today.binding.dayButton.alpha)
    }
}
